/*
 * Feeds a list of Company objects into a list view for picking a company. Each row shows the
 * company name, with the district in parentheses when one is set, and a tap reports the row
 * position back to the hosting activity. The selectType given at construction decides which
 * activity type the host is cast to, so it must match the activity passed in. Rows are recycled
 * through a ViewHolder kept in the row view's tag.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.model.Company;
import com.ixbefen.rivers.myriver.activity.EventOutReportingActivity;
import com.ixbefen.rivers.temporary.activity.TemporaryReportingActivity;

import app.util.StringUtils;

import java.util.ArrayList;

public class CompanySelectAdapter extends BaseAdapter {
    public ArrayList<Company> companies;
    public Activity activity;
    /**
     * 1 routes taps to EventOutReportingActivity and 2 to TemporaryReportingActivity; with any
     * other value a tap has no effect.
     */
    public int selectType;

    public CompanySelectAdapter(Activity activity,int selectType) {
        this.activity = activity;
        companies = new ArrayList<>();
        this.selectType= selectType;
    }

    public ArrayList<Company> getCompanies() {
        return companies;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not refresh the view, so new rows
     * appear only after notifyDataSetChanged.
     */
    public void setCompanies(ArrayList<Company> companies) {
        this.companies = companies;
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public Object getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_company_select, null);
        }

        holder = getViewHolder(view);

        Company company = companies.get(position);

        // Example: name X with district Y shows "X(Y)"; with an empty district only "X" shows.
        if(StringUtils.isEmpty(company.getDistrictName())){
            holder.mName.setText(company.getCompanyName());
        }else{
            holder.mName.setText(company.getCompanyName() +"("+ company.getDistrictName()+")");
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectType==1) {
                    ((EventOutReportingActivity) activity).selectCompany(position);
                }else if(selectType==2){
                    ((TemporaryReportingActivity) activity).selectCompany(position);
                }

            }
        });

        return view;
    }

    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
