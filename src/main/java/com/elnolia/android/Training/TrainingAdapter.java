/*
 * Feeds an ExpandableListView from a list of JData records, one group per record. Each group has
 * exactly one child, and getGroup and getChild return the same record, so the collapsed row shows
 * a summary and expanding it reveals the other fields of that same session. Views are recycled
 * through holders stored in each view's tag, so inflation and findViewById run only for fresh
 * views while the texts are rebound on every call.
 */
package com.elnolia.android.Training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.Utility;

import java.util.List;

public class TrainingAdapter extends BaseExpandableListAdapter {
    private final String TAG = TrainingAdapter.class.getSimpleName();
    /**
     * The caller's list is kept by reference, so the group count follows whatever it contains when
     * the list view asks.
     */
    private List<JData> DataList;
    private Context mContext;
    private final LayoutInflater mInflater;


    public TrainingAdapter(Context context, List<JData> DataList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        this.DataList = DataList;
    }

    private class ViewHolder {
        private TextView Trainingserial;
        private TextView TrainingHeading;
        private TextView TrainingCity;

    }


    @Override
    public int getGroupCount() {

        return DataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // One child per group; the child view displays the rest of the same JData, so
        // childPosition can only be 0.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {

        return DataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return DataList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0, because getChildrenCount reports one child per group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.training_list_item, parent, false);
            // The holder is tagged before its fields are set; this works because the tag keeps the
            // same object, which is filled in just below.
            convertView.setTag(holder);
            holder.TrainingHeading = (TextView) convertView.findViewById(R.id.training_heading_textview);
            holder.TrainingCity = (TextView) convertView.findViewById(R.id.venue_city_textview);
            holder.Trainingserial = (TextView) convertView.findViewById(R.id.training_serial_textview);
        } else {
            // A recycled view already carries its holder, so the lookups are skipped and only the
            // texts below are replaced.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.TrainingHeading.setText(DataList.get(groupPosition).getTrainingHeading());
        // Joins city and formatted date with a comma and space, e.g. city "Pune" gives "Pune, "
        // followed by whatever Utility.ShowDate returns.
        holder.TrainingCity.setText(DataList.get(groupPosition).getVenueCity() + ", " + Utility.ShowDate(DataList.get(groupPosition).getTrainingDate()));
        holder.Trainingserial.setText(DataList.get(groupPosition).getSrNo() + ".");

        return convertView;
    }

    private class ChildViewHolder {
        private TextView TrainingDetails;
        private TextView TrainingVenueadd;
        private TextView TrainingState;
        private TextView TraingTrainerName;
        private TextView TrainingContactPerson;
        private TextView TrainingTime;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {

            holder = new ChildViewHolder();
            convertView = mInflater.inflate(R.layout.training_child_item, parent, false);
            convertView.setTag(holder);
            holder.TrainingDetails = (TextView) convertView.findViewById(R.id.training_details_textview);
            holder.TrainingVenueadd = (TextView) convertView.findViewById(R.id.venue_add_textview);
            holder.TrainingState = (TextView) convertView.findViewById(R.id.venue_state_textview);
            holder.TraingTrainerName = (TextView) convertView.findViewById(R.id.training_trainer_textview);
            holder.TrainingContactPerson = (TextView) convertView.findViewById(R.id.training_contact_person_textview);
            holder.TrainingTime = (TextView) convertView.findViewById(R.id.training_time_textview);

        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.TrainingDetails.setText(DataList.get(groupPosition).getTrainingDtls());
        holder.TrainingVenueadd.setText(DataList.get(groupPosition).getVenueAdd());
        // Joins city, state and country with bare commas, e.g. "Pune,Maharashtra,India".
        holder.TrainingState.setText(DataList.get(groupPosition).getVenueCity() + "," + DataList.get(groupPosition).getVenueState() + "," + DataList.get(groupPosition).getVenueCountry());
        holder.TraingTrainerName.setText(DataList.get(groupPosition).getTrainer());
        // Puts the cell number on its own line, e.g. person "Desk" and cell "12345" give "Desk"
        // then "Contact no. 12345".
        holder.TrainingContactPerson.setText(DataList.get(groupPosition).getContactPerson() + "\nContact no. " + DataList.get(groupPosition).getContactCell());
        holder.TrainingTime.setText(DataList.get(groupPosition).getVenueTime());

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable, so taps on the expanded detail row reach any child click
        // listener.
        return true;
    }
}
