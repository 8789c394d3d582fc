package adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrivo.haibeipay.R;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import model.GiftInfo;

import utils.Tools;

public class RedPacketAdapter extends RecyclerView.Adapter<RedPacketAdapter.PacketVHodler> {
    private Context context;
    private List<GiftInfo> list;

    public RedPacketAdapter(Context context, List<GiftInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public PacketVHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PacketVHodler(LayoutInflater.from(context).inflate(R.layout.item_redpacket,parent,false));
    }

    @Override
    public void onBindViewHolder(PacketVHodler holder, int position) {
        // The selection checkbox is hidden in this list, so it is set GONE on every bind.
        holder.checkSelete.setVisibility(View.GONE);
        holder.textMoney.setText("￥"+list.get(position).getAmount());
        // For example, a limit of 100 gives "满100元可用".
        holder.textAllMoney.setText("满"+list.get(position).getLimitAmount()+"元可用");
        holder.textTitle.setText(list.get(position).getName());

        // Only the begin date is shown here.
        Date beginDate = list.get(position).getBeginDate();
        String data=Tools.printData(beginDate);
        holder.textData.setText(data);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends at the end of the list.
     */
    public  void  addAll(Collection result){
        addAll(list.size(),result);

    }

    /**
     * A null collection is ignored. position must lie within 0..size for List.addAll.
     */
    public void addAll (int position, Collection result){
        if (result!=null){
            list.addAll(position,result);
            notifyItemRangeInserted(position, result.size());
        }
    }

    public  static  class PacketVHodler extends RecyclerView.ViewHolder{
        @BindView(R.id.text_money)
                TextView textMoney;
        @BindView(R.id.text_allMoney)
                TextView textAllMoney;
        @BindView(R.id.text_title)
                TextView textTitle;
        @BindView(R.id.text_data)
                TextView textData;
        @BindView(R.id.check_selete)
                CheckBox checkSelete;
        public PacketVHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
