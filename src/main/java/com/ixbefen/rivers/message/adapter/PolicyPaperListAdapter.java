/*
 * Feeds a list view with policy papers: each row shows the paper's title and, based on the file
 * name's ending, a doc or pdf icon. Tapping a row opens either a PDF viewer or a detail screen and
 * passes the paper's file path to it. Rows are recycled through convertView, and each row's
 * ViewHolder is cached in the view's tag so its child views are looked up once per inflated row.
 * setPapers replaces the backing list and addPapers appends to it, but neither calls
 * notifyDataSetChanged, so callers must refresh the list themselves.
 */
package com.ixbefen.rivers.message.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.activity.PDFViewActivity;
import com.ixbefen.rivers.message.activity.PolicyPaperDetailActivity;
import com.ixbefen.rivers.message.model.PolicyPaper;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PolicyPaperListAdapter extends BaseAdapter {

    public Activity activity;

    public List<PolicyPaper> papers;

    public PolicyPaperListAdapter(Activity activity){
        this.activity = activity;
        // Starts as an empty list so getCount and getView work before any data arrives.
        this.papers = new ArrayList<>();
    }

    public void setPapers(List<PolicyPaper> papers) {
        this.papers = papers;
    }

    public void addPapers(List<PolicyPaper> papers) {
        // Appends to whichever list is currently held, which after setPapers is the caller's own
        // list object.
        this.papers.addAll(papers);
    }

    @Override
    public int getCount() {
        return papers.size();
    }

    @Override
    public Object getItem(int position) {
        return papers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle, so a new one is inflated without
        // attaching it to a parent.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_policypaper, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        final PolicyPaper paper = papers.get(position);

        paper.getType();
        String title = paper.getTitle();
        // The icon is chosen from the name's ending: "plan.docx" or "plan.doc" gets the doc icon,
        // and "plan.pdf" gets the pdf icon. For any other ending, or an empty name,
        // setImageResource is not called, so the image view keeps whatever it showed before.
        if(!StringUtils.isEmpty(paper.getFileName())){
            if(paper.getFileName().endsWith(".doc") || paper.getFileName().endsWith(".docx")){
                holder.mType.setImageResource(R.mipmap.icon_doc);
            }else if(paper.getFileName().endsWith(".pdf")){
                holder.mType.setImageResource(R.mipmap.icon_pdf);
            }
        }
        holder.mTitle.setText(title);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only names ending in ".pdf" open PDFViewActivity. Any other name, including a
                // null one, opens PolicyPaperDetailActivity. Both receive the file path under
                // "fileUrl".
                if(paper.getFileName() != null && paper.getFileName().endsWith(".pdf")){
                    Intent intent = new Intent(activity, PDFViewActivity.class);
                    intent.putExtra("fileUrl", paper.getFilePath());
                    activity.startActivity(intent);
                }else{
                    Intent intent = new Intent(activity, PolicyPaperDetailActivity.class);
                    intent.putExtra("fileUrl", paper.getFilePath());
                    activity.startActivity(intent);
                }

            }
        });
        return convertView;
    }

    /**
     * Returns the holder stored in the view's tag. The first time a freshly inflated row is seen,
     * it creates the holder and stores it in the tag.
     */
    public final ViewHolder getViewHolder(View convertView){
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if(holder == null){
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    public static class ViewHolder{
        @BindView(R.id.type)
        public ImageView mType;
        @BindView(R.id.title)
        public TextView mTitle;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
