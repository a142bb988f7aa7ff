/*
 * Lists notification messages (News) for a MainNewActivity. Each row shows the content, the send
 * time, an unread marker, an important marker, and a title chosen from the message's typeId and,
 * for type "1", its opt value. Tapping a row opens the screen for that type, which is either a web
 * page built from dataId or a native inspection or command screen. The tap then asks
 * MainNewActivity to delete the message by id, so the activity must be a MainNewActivity. Rows
 * report two view types, split by read state.
 */
package com.ixbefen.rivers.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.App;
import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.inspect.activity.CommandDetailActivity;
import com.ixbefen.rivers.inspect.activity.ReplyCommandActivity;
import com.ixbefen.rivers.model.News;
import com.ixbefen.rivers.myriver.activity.InspectingActivity;
import com.ixbefen.rivers.myriver.activity.InspectingChiefActivity;

import app.util.Logger;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionManager;

public class NewsAdapter extends BaseNewsAdapter {

    public Activity mActivity;
    /**
     * Backing list for the rows. addNews appends to it and setNews replaces it.
     */
    public List<News> news;

    public NewsAdapter(Activity activity) {
        this.mActivity = activity;
        this.news = new ArrayList<>();
    }

    /**
     * Appends a page of messages. No notifyDataSetChanged runs here, so the caller must refresh
     * the list.
     */
    public void addNews(ArrayList<News> news) {
        this.news.addAll(news);
    }

    public List<News> getNews() {
        return news;
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public Object getItem(int position) {
        return news.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Unread messages (hasRead 0) get type 1 and all others get type 0, matching the two types
     * from getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position) {
        if (news.get(position).getHasRead() == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // One layout serves both view types, so any recycled view fits any row.
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_news, null);
        }

        ViewHolder holder = getViewHolder(convertView);

        final News item = news.get(i);
        holder.mContent.setText(item.getContent());
        // Keeps the part of the send time before the first dot, so "10:15:30.0" shows as
        // "10:15:30". A time with no dot is shown whole.
        holder.mTime.setText(item.getSendTime().split("\\.", -1)[0]);

        Logger.debug("newsDebug", "typeId==" + item.getTypeId() + "content==" + item.getContent());

        // The unread marker is set visible or gone on every bind, because a recycled row may still
        // show the previous message's state.
        if (item.getHasRead() == 0) {
            holder.mIsRead.setVisibility(View.VISIBLE);
        } else {
            holder.mIsRead.setVisibility(View.GONE);
        }

        // The title is chosen by typeId. For type "1", an empty or unknown opt falls back to the
        // unread-notice title. Types "4" and "5" share one title, and an unlisted typeId leaves
        // the title as it was.
        if (item.getTypeId().equals("1")) {
            if (StringUtils.isEmpty(item.getOpt())) {
                holder.mTitle.setText("未读通告");
            } else if (item.getOpt().equals("1")) {
                holder.mTitle.setText("新闻动态");
            } else if (item.getOpt().equals("2")) {
                holder.mTitle.setText("通知公告");
            } else if (item.getOpt().equals("3")) {
                holder.mTitle.setText("考核通报");
            } else if (item.getOpt().equals("4")) {
                holder.mTitle.setText("巡查简报");
            } else {
                holder.mTitle.setText("未读通告");
            }

        } else if (item.getTypeId().equals("2")) {
            holder.mTitle.setText("投诉建议");
        } else if (item.getTypeId().equals("3")) {
            holder.mTitle.setText("巡河提醒");
        } else if (item.getTypeId().equals("5") || item.getTypeId().equals("4")) {
            holder.mTitle.setText("上级交办单");
        } else if (item.getTypeId().equals("7")) {
            holder.mTitle.setText("协助申请回复");
        } else if (item.getTypeId().equals("9")) {
            holder.mTitle.setText("问题处理人变更");
        } else if (item.getTypeId().equals("10")) {
            holder.mTitle.setText("问题待办");
        } else if (item.getTypeId().equals("11")) {
            holder.mTitle.setText("工单待办");
        } else if (item.getTypeId().equals("12")) {
            holder.mTitle.setText("意见反馈回复");
        } else if (item.getTypeId().equals("13")) {
            holder.mTitle.setText("问题督办");
        }

        // The important marker is likewise set both ways on each bind.
        if (item.isImportant()) {
            holder.mImportant.setVisibility(View.VISIBLE);
        } else {
            holder.mImportant.setVisibility(View.GONE);
        }

        // The listener keeps this row's item, and a recycled view gets a new listener for its new
        // message on each getView call.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (item.getTypeId().equals("1")) {

                    // titleCode follows the title choice. opt "1" to "4" map to codes 1 to 4, an
                    // empty opt gives 2, and any other opt gives 1. For example, opt "3" yields
                    // titleCode=3 in the notice page URL.
                    int titleCode = 2;

                    if (StringUtils.isEmpty(item.getOpt())) {
                        titleCode = 2;
                    } else if (item.getOpt().equals("1")) {
                        titleCode = 1;
                    } else if (item.getOpt().equals("2")) {
                        titleCode = 2;
                    } else if (item.getOpt().equals("3")) {
                        titleCode = 3;
                    } else if (item.getOpt().equals("4")) {
                        titleCode = 4;
                    } else {
                        titleCode = 1;
                    }
                    // The notice page URL carries dataId as noticeId along with the computed
                    // titleCode, and it is logged before launch.
                    Logger.debug("noticeDebug", "http://www.portal.example:8891//page/info/noticeinfo.html?noticeId=" + item.getDataId() + "&titleCode=" + titleCode);
                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/info/noticeinfo.html?noticeId=" + item.getDataId() + "&titleCode=" + titleCode);
                    // Request code 1001 lets the activity handle the return from these screens in
                    // onActivityResult.
                    mActivity.startActivityForResult(intent, 1001);
                } else if (item.getTypeId().equals("2")) {

                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/complaintdetailInformation.html?complainId=" + item.getDataId());
                    mActivity.startActivityForResult(intent, 1001);
                } else if (item.getTypeId().equals("3")) {

                    Intent intent;

                    // Role ids "4" and "12" open InspectingActivity, and every other role opens
                    // InspectingChiefActivity. Both get the river id and type 100.
                    if (SessionManager.getInstance().getUser().getRoleId().equals("4")
                            || SessionManager.getInstance().getUser().getRoleId().equals("12")) {

                        intent = new Intent(mActivity, InspectingActivity.class);
                    } else {
                        intent = new Intent(mActivity, InspectingChiefActivity.class);
                    }


                    // dataId must be a decimal integer here, or Integer.parseInt throws
                    // NumberFormatException inside the click handler.
                    intent.putExtra("riverid", Integer.parseInt(item.getDataId()));
                    intent.putExtra("type", 100);
                    mActivity.startActivityForResult(intent, 1001);
                } else if (item.getTypeId().equals("4")) {

                    Intent intent = new Intent(mActivity, ReplyCommandActivity.class);
                    intent.putExtra("sendMessageId", Integer.parseInt(item.getDataId()));
                    mActivity.startActivityForResult(intent, 1001);
                } else if (item.getTypeId().equals("5")) {

                    Intent intent = new Intent(mActivity, CommandDetailActivity.class);
                    intent.putExtra("sendMessageId", Integer.parseInt(item.getDataId()));
                    // Type "5" opens the command detail with type 2, while type "4" opens the
                    // reply screen. Both pass dataId as sendMessageId.
                    intent.putExtra("type", 2);
                    mActivity.startActivityForResult(intent, 1001);

                } else if (item.getTypeId().equals("7") || item.getTypeId().equals("9")) {
                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/problemDetail.html?eventId=" + item.getDataId() + "&type=0&messageType=1");
                    // These pages start from the application context rather than the activity,
                    // which needs FLAG_ACTIVITY_NEW_TASK. Unlike the 1001 launches above, they
                    // return no result.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);
                } else if (item.getTypeId().equals("10")) {
                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/problemDetail.html?eventId=" + item.getDataId() + "&fromType=2&messageType=1");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);
                } else if (item.getTypeId().equals("11")) {
                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/toDoListDetail.html?workorderNo=" + item.getDataId() + "&orderFromType=2&messageType=1");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);
                } else if (item.getTypeId().equals("12")) {
                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                    // The feedback-reply page takes no id and opens the reply history as it is.
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/info/historyReply.html");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);
                } else if (item.getTypeId().equals("13")) {
                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/problemDetail.html?eventId=" + item.getDataId() + "&fromType=1&messageType=1");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);
                }
                ((MainNewActivity) mActivity).requestDeleteMessage(item.getId());
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.is_read)
        public ImageView mIsRead;
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.time)
        public TextView mTime;
        @BindView(R.id.content)
        public TextView mContent;
        @BindView(R.id.important)
        public ImageView mImportant;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The holder is cached in the view's tag, so binding runs once per inflated row.
     */
    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * Swaps in the given list only while the current one is non-null. Passing null therefore makes
     * every later call do nothing.
     */
    public void setNews(ArrayList<News> newArrayList) {
        if (this.news != null) {

            this.news = newArrayList;
        }
    }
}
