package adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrivo.haibeipay.R;

import java.util.Collection;
import java.util.List;

import model.UserContactInfo;

import utils.OnItemClickListener;

/**
 * The list passed in is the same object that addAll later writes into.
 */
public class FriendsAdapter2 extends RecyclerView.Adapter<FriendsAdapter2.FriendVHolder> {


    private List<UserContactInfo> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public FriendsAdapter2(Context context, List<UserContactInfo> list) {
        this.context = context;
        this.list = list;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener=onItemClickListener;
    }
    @Override
    public FriendVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself. The parent only supplies
        // the layout params.
        return new FriendVHolder(LayoutInflater.from(context).inflate(R.layout.item_friend,parent,false));
    }

    @Override
    public void onBindViewHolder(final FriendVHolder holder, int position) {
        holder.textFiendsName.setText(list.get(position).getName());
        holder.textFiendsPhone.setText(list.get(position).getPhone());
        holder.textAccess.setText(list.get(position).getStatusName());

        Integer status = list.get(position).getStatus();
        String statusName = list.get(position).getStatusName();

        // Status 0 shows the invitation background with white text. Any other status shows grey
        // text on white.
        switch (status){
            case 0:
                holder.textAccess.setText(statusName);
                holder.textAccess.setTextColor(Color.parseColor("#ffffff"));
                 holder.textAccess.setBackground(context.getDrawable(R.drawable.bg_invitation));
                break;
            case 1:
            default:
                holder.textAccess.setText(statusName);
                holder.textAccess.setTextColor(Color.parseColor("#999999"));
                holder.textAccess.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
        }
        // The listener is attached while binding, so it must be set before rows are bound to reach
        // them.
        if (onItemClickListener!=null){
            holder.textAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, because later inserts can
                    // shift the row.
                    int position=holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.textAccess,position);
                }
            });
        }



    }
    /**
     * Appends at the end of the list.
     */
    public void addAll(Collection result) {
        addAll(list.size(), result);
    }

    /**
     * A null collection is ignored. Otherwise index must lie within 0..size, and only the inserted
     * range is notified.
     */
    public void addAll(int index, Collection result) {
        if (result != null) {
            list.addAll(index, result);
            notifyItemRangeInserted(index, result.size());
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public  class FriendVHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.image_friend_icon)
                ImageView imageFriendIcon;
        @BindView(R.id.text_fiends_name)
                TextView textFiendsName;
        @BindView(R.id.text_fiends_phone)
                TextView textFiendsPhone;
        @BindView(R.id.text_access)
                TextView textAccess;

        public FriendVHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
