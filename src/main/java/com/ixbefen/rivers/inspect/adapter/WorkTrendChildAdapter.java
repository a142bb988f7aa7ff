/*
 * Feeds a list of task progress attachments, one row per attachment, with its file name and a
 * document-type icon. Tapping a row opens PDFViewActivity for names ending in .pdf and
 * PolicyPaperDetailActivity for anything else, passing the file path as the fileUrl extra. The
 * list given to the constructor is used directly, not copied, and each row keeps its holder in the
 * view's tag.
 */
package com.ixbefen.rivers.inspect.adapter;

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
import com.ixbefen.rivers.inspect.model.TaskProgressRecordAttachmentBean;
import com.ixbefen.rivers.message.activity.PolicyPaperDetailActivity;

import app.util.StringUtils;

import java.util.ArrayList;

public class WorkTrendChildAdapter extends BaseAdapter {

    public Activity activity;
    public ArrayList<TaskProgressRecordAttachmentBean> attachments;

    /**
     * Keeps the given list itself; a null list makes getCount throw.
     */
    public WorkTrendChildAdapter(Activity activity, ArrayList<TaskProgressRecordAttachmentBean> attachments) {
        this.activity = activity;
        this.attachments = attachments;
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public Object getItem(int i) {
        return attachments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_work_trend_child_child,null);
        }
        viewHolder = getViewHolder(view);
        TaskProgressRecordAttachmentBean attachment = attachments.get(i);
        viewHolder.mName.setText(attachment.getFileName());

        // Extension checks are case-sensitive: report.docx gets the doc icon, but report.DOCX
        // matches neither branch.
        if (!StringUtils.isEmpty(attachment.getFileName())) {
            if (attachment.getFileName().endsWith(".doc") || attachment.getFileName().endsWith(".docx")) {
                viewHolder.mType.setImageResource(R.mipmap.icon_doc);
            } else if (attachment.getFileName().endsWith(".pdf")) {
                viewHolder.mType.setImageResource(R.mipmap.icon_pdf);
            }
        }

        // Set on each call so that a recycled row opens its current attachment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check sends a file with no name to PolicyPaperDetailActivity instead of
                // throwing. A name such as a.PDF also goes there, because endsWith is
                // case-sensitive.
                if (attachment.getFileName() != null && attachment.getFileName().endsWith(".pdf")) {
                    Intent intent = new Intent(activity, PDFViewActivity.class);
                    intent.putExtra("fileUrl", attachment.getFilePath());
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, PolicyPaperDetailActivity.class);
                    intent.putExtra("fileUrl", attachment.getFilePath());
                    activity.startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * Reuses the holder in the view's tag, or binds and stores a new one on first use.
     */
    public final ViewHolder getViewHolder(View view) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.type)
        public ImageView mType;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
