/*
 * Shows notices as list rows with a title, time, creator name and state icon, and opens a web page
 * for the tapped notice. getView reuses recycled row views and caches each holder in the view tag.
 * The icon depends on the signed-in user from SessionManager, so a user must be present when rows
 * are drawn. setNotices swaps the backing list and addNotices appends to it.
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
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.message.model.Notice;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionManager;

public class NoticeAdapter extends BaseAdapter {
	private Activity activity;
	private List<Notice> notices;
	/**
	 * Passed through unchanged as a query parameter of the page opened on click.
	 */
	private int titleCode;

	public NoticeAdapter(Activity activity, int titleCode) {
		this.activity = activity;
		notices = new ArrayList<>();
		this.titleCode = titleCode;
	}

	@Override
	public int getCount() {
		return notices.size();
	}

	@Override
	public Object getItem(int position) {
		return notices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = activity.getLayoutInflater().inflate(R.layout.item_notice, null);
		}
		ViewHolder vh = getViewHolder(v);
		final Notice notice = notices.get(position);
		vh.mTitle.setText(notice.getTitle());
		// Keeps only the text before the first dot, so 10:05:00.0 shows as 10:05:00. split with
		// limit -1 always yields at least one element, so a value with no dot, or an empty one, is
		// shown whole.
		vh.mTime.setText(notice.getAddtime().split("\\.", -1)[0]);
		vh.mYuan.setText(notice.getCreaterName());
		// Notices the current user created get the sent icon; for other notices an empty read time
		// means unread.
		if (SessionManager.getInstance().getUser().getUserId()==notice.getCreater()) {
			vh.mIsRead.setImageResource(R.mipmap.icon_notice_send);
		}else {
			if (StringUtils.isEmpty(notice.getReadTime())) {
				vh.mIsRead.setImageResource(R.mipmap.icon_notice_unread);
			} else {
				vh.mIsRead.setImageResource(R.mipmap.icon_notice_read);
			}
		}
		
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(activity, WebViewActivity.class);
				intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.rivers.example:8891//page/info/noticeinfo.html?noticeId=" + notice.getNoticeId()+"&titleCode="+titleCode);
				activity.startActivity(intent);
			}
		});
		return v;
	}

	public static class ViewHolder {
		@BindView(R.id.is_read)
		ImageView mIsRead;
		@BindView(R.id.time)
		TextView mTime;
		@BindView(R.id.title)
		TextView mTitle;
		@BindView(R.id.yuan)
		TextView mYuan;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	private ViewHolder getViewHolder(View v) {
		ViewHolder vh = (ViewHolder) v.getTag();
		if (vh == null) {
			vh = new ViewHolder(v);
			v.setTag(vh);
		}
		return vh;
	}

	public void setNotices(ArrayList<Notice> notices) {
		this.notices = notices;
	}

	public void addNotices(ArrayList<Notice> notices) {
		this.notices.addAll(notices);
	}
}
