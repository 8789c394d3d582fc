/*
 * Stand-in for HeaderAndFooterWrapper of hongyang's base-rvadapter (com.zhy:base-rvadapter, served
 * by no registry). The app only declares a field of this type and never builds one, so it has no
 * members.
 */
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;

public abstract class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
