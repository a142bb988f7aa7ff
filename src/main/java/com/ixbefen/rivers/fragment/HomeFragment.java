/*
 * Drives the home screen. On view creation it binds the views, fills the date labels, sets up the
 * common-app grid, pull-to-refresh and the weather view, and requests banners and common apps.
 * Each resume requests the newest notices. All three requests share one response listener and one
 * error listener, so onResponseReceived tells them apart by model class and acts only on result
 * code 0. Banner data becomes a clickable banner adapter, notice data is split into three-row
 * ViewFlipper pages, and app data with a trailing "more" entry feeds the grid adapter. A pull
 * reissues all three requests, and the refresh header is closed by the app-list response or by any
 * failed request.
 */
package com.ixbefen.rivers.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.EncryptTestRequest;
import app.api.MobileRoleOptionalRequest;
import app.api.UserLoginParams;
import app.net.volley.GsonRequest;
import app.session.SessionManager;
import app.util.DateUtils;
import app.util.StringUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.lyc.rivers.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.base.view.MyClassicsHeader;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.base.view.banner.BannerLayout;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.adapter.WebBannerAdapter;
import com.ixbefen.rivers.main.adapter.MainCommonAppBigAdapter;
import com.ixbefen.rivers.main.model.AppResource;
import com.ixbefen.rivers.main.model.BaseAppResourceList;
import com.ixbefen.rivers.model.BaseNewsList;
import com.ixbefen.rivers.model.BasePicBeanList;
import com.ixbefen.rivers.model.News;
import com.ixbefen.rivers.model.PicBean;

import heweather.com.weathernetsdk.view.SynopticNetworkCustomView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    /**
     * 天气
     */
    @BindView(R.id.week_tv)
    public TextView mWeekTv;
    @BindView(R.id.week_degree)
    public TextView mWeekDegree;

    /**
     * Weather view; it is configured and shown once, in initViews.
     */
    @BindView(R.id.synopticNetworkCustomView)
    public SynopticNetworkCustomView mCustomView;

    /**
     * 垂直视图切换
     */
    @BindView(R.id.viewFlipper)
    public ViewFlipper mViewFlipper;


    /**
     * 常用app
     */
    @BindView(R.id.common_gv)
    public NoScrollGridView mCommonGv;

    /**
     * 下拉刷新
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * 公告数据
     */
    public List<News> newsList = new ArrayList<>();
    /**
     * Set from each successful banner response and read by the banner click listener at the time
     * of the click.
     */
    public ArrayList<PicBean> bannerList;

    @BindView(R.id.banner)
    public BannerLayout mBanner;
    /**
     * Created in initViews before loadAppResources is issued, so it already exists when the
     * app-list response arrives.
     */
    public MainCommonAppBigAdapter appAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout params on the root of fragment_home are
        // not resolved against container.
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Binding must come before initViews, because initViews uses the bound views at once.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notices are reloaded on every resume, not just on first creation. Banners and apps are
        // loaded only in initViews and on pull-to-refresh.
        loadNews();
    }

    /**
     * 请求常用应用数据
     */
    public void loadAppResources() {
        String url = "https://www.rivers.example/hzz/port/home/getHomeTopApplicationList.jhtml";
        // The body parameters come from queryMobileRoleOptional(), and the result reaches
        // onResponseReceived as a BaseAppResourceList.
        GsonRequest<BaseAppResourceList> request = new GsonRequest<>(
                Request.Method.POST,
                url,
                MobileRoleOptionalRequest.queryMobileRoleOptional(),
                BaseAppResourceList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    /**
     * 请求新闻通知栏数据
     */
    public void loadNews() {
        String url = "https://www.rivers.example/hzz/port/notice/newestList.jhtml";
        // Uses the login parameters as the body; the result arrives as a BaseNewsList.
        GsonRequest<BaseNewsList> request = new GsonRequest<>(
                Request.Method.POST,
                url,
                UserLoginParams.buildLoginParams(),
                BaseNewsList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    /**
     * 获取首页banner
     */
    public void loadBanners() {
        String url = "https://www.rivers.example/hzz/port/home/getAppShowPicList.jhtml";
        // The body comes from EncryptTestRequest.debugEncrypt(); the result arrives as a
        // BasePicBeanList.
        GsonRequest<BasePicBeanList> request = new GsonRequest<>(
                Request.Method.POST,
                url,
                EncryptTestRequest.debugEncrypt(),
                BasePicBeanList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    @Override
    public void onResponseReceived(BaseModel response) {
        // The base handling runs first. The three instanceof checks below then route each model
        // type, and a response of any other type is ignored here.
        super.onResponseReceived(response);
        if (response instanceof BasePicBeanList) {
            BasePicBeanList list = (BasePicBeanList) response;
            // Only result code 0 updates the banner; any other code leaves the current banner as
            // it is.
            if (list.getResultCode() == 0) {
                bannerList = list.getData();

                // Parallel arrays: index i of bannerImageUrls and of bannerTitles both describe
                // item i of bannerList. For 3 pictures, both arrays have length 3.
                bannerImageUrls = new String[bannerList.size()];
                bannerTitles = new String[bannerList.size()];
                for (int i = 0; i < bannerList.size(); i++) {
                    bannerImageUrls[i] = bannerList.get(i).getPicAddress();
                    bannerTitles[i] = bannerList.get(i).getTitle();
                }

                // A new adapter is built on each successful response and replaces the previous one
                // on mBanner.
                WebBannerAdapter TestLoopAdapter = new WebBannerAdapter(getActivity(), bannerList);
                TestLoopAdapter.setOnItemClickListener(new BannerLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A click does nothing when the list is empty or the item's link is empty.
                        // Otherwise the link, the title and type 1 are passed to WebViewActivity.
                        if (bannerList.size() > 0) {
                            if (!StringUtils.isEmpty(bannerList.get(position).getLinkUrl())) {
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", bannerList.get(position).getLinkUrl());
                                intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", bannerList.get(position).getTitle());
                                intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 1);
                                getActivity().startActivity(intent);
                            }
                        }
                    }
                });
                mBanner.setAdapter(TestLoopAdapter);


            }
        }
        if (response instanceof BaseNewsList) {
            BaseNewsList list = (BaseNewsList) response;
            if (list.getResultCode() == 0) {
                List<News> data = list.getData();
                // An empty notice list keeps the existing flipper pages; only a non-empty list
                // clears them and rebuilds.
                if (data.size() > 0) {
                    if (mViewFlipper != null) {
                        // Old pages must be removed first because showNewsFlipper only adds pages;
                        // without this, each resume would append another set.
                        mViewFlipper.removeAllViews();
                    }

                    newsList = list.getData();
                    showNewsFlipper();

                }


            }
        }
        if (response instanceof BaseAppResourceList) {
            BaseAppResourceList list = (BaseAppResourceList) response;
            if (list.getResultCode() == 0) {

                ArrayList<AppResource> appResourceList = list.getData();
                // The "more" entry is appended only when the server returned at least one app, so
                // an empty list stays empty. For 5 apps, the adapter gets 6 items.
                if (appResourceList.size() > 0) {
                    // 末尾追加"more"入口
                    AppResource appResource = new AppResource();
                    appResource.setAppResourceName("more");
                    appResourceList.add(appResource);
                }

                // The header is closed on app-list success even if the banner and notice requests
                // from the same pull are still pending.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                // 成功
                appAdapter.setData(appResourceList);
                appAdapter.notifyDataSetChanged();
            } else if (list.getResultCode() != -1) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
            }
        }
    }

    @Override
    public void handleError(NetworkResponse error) {
        super.handleError(error);
        // Any failed request closes the refresh header in its failed state.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * Parallel arrays rebuilt from bannerList on each successful banner response.
     */
    public String[] bannerImageUrls;
    public String[] bannerTitles;

    /**
     * 初始化各个view
     */
    public final void initViews() {

        // The date text is set once, when the view is created, and refresh does not update it.
        mWeekTv.setText(DateUtils.getWeekText());
        mWeekDegree.setText(DateUtils.getWeekDegreeText());

        // The adapter starts empty; its items arrive with the app-list response.
        appAdapter = new MainCommonAppBigAdapter(getActivity());
        mCommonGv.setAdapter(appAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        mRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));


        // Banners and apps are requested here. Notices are left to onResume, which runs after view
        // creation.
        loadBanners();
        loadAppResources();


        mCustomView.setViewGravity("left");
        mCustomView.setViewType("square");
        mCustomView.setViewTextColor(Color.WHITE);
        mCustomView.show();
    }

    /**
     * 刷新方法
     */
    public void refreshData() {
        // A pull issues all three requests. The header is then closed by the app-list response or
        // by any error.
        loadBanners();
        loadNews();
        loadAppResources();
    }


    /**
     * Builds flipper pages of three notices each, with pages = size/3 rounded up. For example, 1
     * notice gives 1 page, 3 give 1, 4 give 2 (indices 0-2, then 3), and 5 give 2 (0-2, then 3-4).
     */
    public final void showNewsFlipper() {

        // Nothing is built for an empty list, so the flipper keeps whatever it already holds.
        if (newsList.size() > 0) {

            int i = (newsList.size() + 2) / 3;

            // 每页显示三条公告
            for (int down = 0; down < i; down++) {

                // base is the index of this page's first notice. The listeners below capture it
                // and look up their notice in newsList when clicked.
                final int base = down * 3;

                // 实例化组件
                View itemView = View.inflate(getActivity(), R.layout.item_title_view, null);
                TextView mTitle1 = itemView.findViewById(R.id.tv_title1);
                TextView mTitle2 = itemView.findViewById(R.id.tv_title2);
                TextView mTitle3 = itemView.findViewById(R.id.tv_title3);

                ImageView mIv1 = itemView.findViewById(R.id.iv_read1);
                ImageView mIv2 = itemView.findViewById(R.id.iv_read2);
                ImageView mIv3 = itemView.findViewById(R.id.iv_read3);

                TextView mTime1 = itemView.findViewById(R.id.tc_data1);
                TextView mTime2 = itemView.findViewById(R.id.tc_data2);
                TextView mTime3 = itemView.findViewById(R.id.tc_data3);

                View llOne = (LinearLayout) itemView.findViewById(R.id.ll_one);
                View llSecond = (LinearLayout) itemView.findViewById(R.id.ll_second);
                View llThird = (LinearLayout) itemView.findViewById(R.id.ll_third);

                mTitle1.setText(newsList.get(base).getTitle());
                // substring(5, 10) keeps characters 5 to 9 of the add time; for a value shaped
                // like yyyy-MM-dd HH:mm, that is the MM-dd part. It throws if the string is
                // shorter than 10 characters.
                mTime1.setText(newsList.get(base).getAddtime().substring(5, 10));


                //公告内容，上传人员id==当前登录人员id，则显示已读，否则按readTime字段，为空显示未读，不为空显示已读，
                if (newsList.get(base).getCreater() == SessionManager.getInstance().getUser().getUserId()) {
                    mIv1.setImageResource(R.mipmap.icon_read);

                } else {
                    if (StringUtils.isEmpty(newsList.get(base).getReadTime())) {
                        mIv1.setImageResource(R.mipmap.icon_unread);
                    } else {
                        mIv1.setImageResource(R.mipmap.icon_read);
                    }
                }

                // Rows 2 and 3 are filled only when their index exists; otherwise the row is
                // hidden. With 4 notices, page two has base 3, so index 4 fails this check and
                // rows 2 and 3 are hidden.
                if (base + 1 < newsList.size()) {
                    mTitle2.setText(newsList.get(base + 1).getTitle());
                    mTime2.setText(newsList.get(base + 1).getAddtime().substring(5, 10));
                    //公告内容，上传人员id==当前登录人员id，则显示已读，否则按readTime字段，为空显示未读，不为空显示已读，
                    if (newsList.get(base + 1).getCreater() == SessionManager.getInstance().getUser().getUserId()) {
                        mIv2.setImageResource(R.mipmap.icon_read);

                    } else {
                        if (StringUtils.isEmpty(newsList.get(base + 1).getReadTime())) {
                            mIv2.setImageResource(R.mipmap.icon_unread);
                        } else {
                            mIv2.setImageResource(R.mipmap.icon_read);
                        }
                    }
                } else {
                    llSecond.setVisibility(View.GONE);
                }

                if (base + 2 < newsList.size()) {
                    mTitle3.setText(newsList.get(base + 2).getTitle());
                    mTime3.setText(newsList.get(base + 2).getAddtime().substring(5, 10));
                    //公告内容，上传人员id==当前登录人员id，则显示已读，否则按readTime字段，为空显示未读，不为空显示已读，
                    if (newsList.get(base + 2).getCreater() == SessionManager.getInstance().getUser().getUserId()) {
                        mIv3.setImageResource(R.mipmap.icon_read);

                    } else {
                        if (StringUtils.isEmpty(newsList.get(base + 2).getReadTime())) {
                            mIv3.setImageResource(R.mipmap.icon_unread);
                        } else {
                            mIv3.setImageResource(R.mipmap.icon_read);
                        }
                    }
                } else {
                    llThird.setVisibility(View.GONE);
                }

                // Type ids "1" to "4" map to titleCode 1 to 4, and any other id falls back to 1. A
                // null type id throws here.
                llOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int type = 1;
                        if (newsList.get(base).getTypeId().equals("1")) {
                            type = 1;
                        } else if (newsList.get(base).getTypeId().equals("2")) {
                            type = 2;
                        } else if (newsList.get(base).getTypeId().equals("3")) {
                            type = 3;
                        } else if (newsList.get(base).getTypeId().equals("4")) {
                            type = 4;
                        }

                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        // The notice link is built from noticeId and the titleCode chosen above.
                        // Unlike the banner, no title extra is passed.
                        intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.rivers.example:8891/" + "/page/info/noticeinfo.html?noticeId=" + newsList.get(base).getNoticeId()
                                + "&titleCode=" + type);
                        getActivity().startActivity(intent);
                    }
                });

                // Hidden rows still get listeners, but a GONE view receives no clicks, so base + 1
                // is read only when that notice exists.
                llSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int type = 1;
                        if (newsList.get(base + 1).getTypeId().equals("1")) {
                            type = 1;
                        } else if (newsList.get(base + 1).getTypeId().equals("2")) {
                            type = 2;
                        } else if (newsList.get(base + 1).getTypeId().equals("3")) {
                            type = 3;
                        } else if (newsList.get(base + 1).getTypeId().equals("4")) {
                            type = 4;
                        }

                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.rivers.example:8891/" + "/page/info/noticeinfo.html?noticeId="
                                + newsList.get(base + 1).getNoticeId() + "&titleCode=" + type);
                        getActivity().startActivity(intent);
                    }
                });

                llThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int type = 1;
                        if (newsList.get(base + 2).getTypeId().equals("1")) {
                            type = 1;
                        } else if (newsList.get(base + 2).getTypeId().equals("2")) {
                            type = 2;
                        } else if (newsList.get(base + 2).getTypeId().equals("3")) {
                            type = 3;
                        } else if (newsList.get(base + 2).getTypeId().equals("4")) {
                            type = 4;
                        }

                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.rivers.example:8891/" + "/page/info/noticeinfo.html?noticeId="
                                + newsList.get(base + 2).getNoticeId() + "&titleCode=" + type);
                        getActivity().startActivity(intent);
                    }
                });


                // A page is added only while the flipper is bound.
                if (mViewFlipper != null) {
                    mViewFlipper.addView(itemView);
                }
            }

            // 设置循环滚动的视图组件
            // 设置进入的动画
            mViewFlipper.setInAnimation(getActivity(), R.anim.new_in);
            // 设置退出的动画
            mViewFlipper.setOutAnimation(getActivity(), R.anim.new_out);
            // 设置自动轮播
            mViewFlipper.setAutoStart(true);
            // 毫秒为单位切换间隔时间
            mViewFlipper.setFlipInterval(6000);

            // Animations, auto start and a 6000 ms interval are set on every rebuild, but flipping
            // is started only if it is not already running.
            if (mViewFlipper.isAutoStart() && !mViewFlipper.isFlipping()) {
                mViewFlipper.startFlipping();
            }
        }
    }

}
