package com.elnolia.android.RepGenealogy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnolia.android.R;

public class RepGeneDetailsAdapter extends BaseAdapter {
    /**
     * Inflater for the row layouts.
     */
    private final LayoutInflater mInflater;

    /**
     * initialize TAG String to class name.
     */
    private final String TAG = RepGeneDetailsAdapter.class.getSimpleName();

    /**
     * create Object for variable DirectData.
     */
    private DirectData[] directDatas;

    /**
     * create Object for Context.
     */
    private Context mContext;

    /**
     * create RepGeneDetailsAdapter class which parameter is context and DirectData Objects.
     *
     * @param context is a parameter.
     * @param data    is a parameter.
     */
    public RepGeneDetailsAdapter(Context context, DirectData[] data) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        directDatas = data;
    }

    /**
     * overriding getCount() method.
     *
     * @return directDatas.length.
     */
    @Override
    public int getCount() {
        return directDatas.length;
    }

    /**
     * overriding getItem() method.
     *
     * @param position is a parameter.
     * @return directDatas.
     */
    @Override
    public Object getItem(int position) {
        return directDatas[position];
    }

    /**
     * overriding getItemId() method.
     *
     * @param position is a parameters.
     * @return item position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * overriding getView() method.
     *
     * @param position    is a parameter.
     * @param convertView is a parameter.
     * @param parent      is a parameter.
     * @return view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.rep_gene_details_row, parent, false);
            convertView.setTag(holder);
            holder.dir_code = (TextView) convertView.findViewById(R.id.dir_code);
            holder.dir_mem_id = (TextView) convertView.findViewById(R.id.dir_mem_id);
            holder.dir_name = (TextView) convertView.findViewById(R.id.dir_name);
            holder.dir_att_string = (TextView) convertView.findViewById(R.id.dir_att_string);
            holder.arrow_img = (ImageView) convertView.findViewById(R.id.arrow_img);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position == directDatas.length - 1) {
            holder.arrow_img.setImageResource(R.drawable.new_arrow_right);
        } else
            holder.arrow_img.setImageResource(R.drawable.new_arrow_both);
        holder.dir_code.setText(directDatas[position].getDirCodeNo() + " - ");
        holder.dir_mem_id.setText(directDatas[position].getDirMemId());
        holder.dir_name.setText(directDatas[position].getDirName());
        holder.dir_att_string.setText(directDatas[position].getAttString());
        return convertView;
    }

    /**
     * create an ViewHolder var Class.
     */
    private class ViewHolder {
        private TextView dir_code;
        private TextView dir_mem_id;
        private TextView dir_name;
        private TextView dir_att_string;
        private ImageView arrow_img;
    }

}
