/*
 * ListView adapter over a list of PdDetails entries, one row per entry; getItem gives the entry
 * and getItemId its position. getView inflates payment_statement_item_row when no view is recycled
 * and attaches an empty ViewHolder as its tag. No entry data is written to the row.
 */
package com.elnolia.android.PaymentStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elnolia.android.R;

import java.util.ArrayList;

public class PamentStatementAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<PaymentStatementFinalObject.PdDetails> ObjectList;

public PamentStatementAdapter(Context applicationContext, ArrayList<PaymentStatementFinalObject.PdDetails> objectList) {
        mInflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = applicationContext;
        ObjectList = objectList;
    }

@Override
public int getCount() {
        return ObjectList.size();
    }

@Override
public Object getItem(int i) {
        return ObjectList.get(i);
    }

@Override
public long getItemId(int i) {
        return i;
    }

@Override
public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        View rowview = view;
        // Inflation happens only when there is no recycled view; a recycled row is returned as is.
        if(view==null){
            mViewHolder= new ViewHolder();
            rowview = mInflater.inflate(R.layout.payment_statement_item_row,viewGroup,false);
            rowview.setTag(mViewHolder);
        }
        else {
            mViewHolder = (ViewHolder) rowview.getTag();
            }
        return rowview;
    }

private class ViewHolder
    {

    }
}
