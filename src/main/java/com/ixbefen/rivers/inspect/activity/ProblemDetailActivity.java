/*
 * Shows one river-inspection problem and lets its current handler close it, record a handling
 * step, ask for help or hand it to another handler. onCreate reads the event id, and loadEvent
 * fetches the event. That reply binds the views and starts requests for the event detail and the
 * handler list, and it also draws the district lines from ConfigStore. Each request names its own
 * response class, and onResponseReceived branches on that class. The action dialog, the handler
 * picker and the request methods share activity fields such as inputEdit, personAdapter and
 * selectedUserId, so a dialog must be built before its request runs.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.InnerScrollView;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.base.view.TimelineLayout;
import com.ixbefen.rivers.inspect.adapter.ProblemDetailAdapter;
import com.ixbefen.rivers.inspect.model.BaseCheckEventDetail;
import com.ixbefen.rivers.inspect.model.EventDeal;
import com.ixbefen.rivers.inspect.model.RiverMapPoint;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.model.BaseCheckEvent;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.CheckEvent;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.adapter.EventPersionAdapter;
import com.ixbefen.rivers.myriver.model.BaseAddBean;
import com.ixbefen.rivers.myriver.model.BaseEndBean;
import com.ixbefen.rivers.myriver.model.BaseMdfBean;

import com.android.volley.Request;
import app.net.volley.GsonRequest;
import app.request.RiverUserRequestParams;
import app.request3.EventDealRequest;
import app.request3.EventHandleRequest;
import app.request3.EventProcessRequest;
import app.request3.EventRequest;
import app.request3.HelpRequest;
import app.request3.RiverUserEventRequest;
import app.session.Districts;
import app.session.SessionManager;

import app.util.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProblemDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.innerScrollView)
    public InnerScrollView mInnerScrollView;

    @BindView(R.id.GridView)
    public NoScrollGridView mGridView;
    @BindView(R.id.close)
    public TextView mClose;
    @BindView(R.id.submit)
    public TextView mSubmit;
    @BindView(R.id.lin_bottom)
    public LinearLayout mLinBottom;
    @BindView(R.id.timeline_layout)
    public TimelineLayout mTimelineLayout;
    @BindView(R.id.foot_ScrollView)
    public ScrollView mFootScrollView;

    @BindView(R.id.transfer)
    public TextView mTransfer;
    @BindView(R.id.help)
    public TextView mHelp;
    @BindView(R.id.wentititle)
    public TextView mWentititle;
    @BindView(R.id.detail)
    public TextView mDetail;
    @BindView(R.id.map)
    public MapView mMapView;

    /**
     * Taken from mMapView once in initMap; every marker, polygon and polyline on this screen is
     * added to it.
     */
    public AMap map;
    public ProblemDetailAdapter adapter;
    /**
     * Created anew by each handler-list reply and null until then, which the picker tap in
     * ActionDialog checks.
     */
    public PersonDialog personDialog;
    /**
     * Most recently opened action dialog; each onClick replaces it, and the success branches and
     * the cancel button dismiss whichever one is stored here.
     */
    public ActionDialog actionDialog;
    public TextView riverSpinner;
    public TextView dialogTitle;
    public Button negativeButton;
    public Button positiveButton;
    public LinearLayout personLayout;

    /**
     * Reassigned by every ActionDialog that is built, so the close, deal and help requests read
     * the text of the latest dialog.
     */
    public EditText inputEdit;
    /**
     * Built inside the PersonDialog constructor just before the handler-list reply fills it, and
     * replaced whenever a new PersonDialog is made.
     */
    public EventPersionAdapter personAdapter;

    /**
     * Id from the launching intent, or -1 when the extra is absent; it is sent as-is by loadEvent.
     */
    public Integer eventId;
    /**
     * Null until the event reply succeeds; every request method except loadEvent reads it.
     */
    public CheckEvent event;
    /**
     * Handler candidates from the handler-list reply; selectPerson marks exactly one of them as
     * selected.
     */
    public ArrayList<River> rivers;
    /**
     * Outline points from the detail reply, with x used as longitude and y as latitude.
     */
    public ArrayList<RiverMapPoint> riverPoints;
    public ArrayList<EventDeal> eventDeals;
    /**
     * -1 means no handler chosen; the transfer dialog refuses to send until selectPerson replaces
     * it.
     */
    public int selectedUserId = -1;

    /**
     * 初始化地图View
     */
    private void initMap() {
        // Fetch the map only once, so a repeat call keeps the same instance.
        if (null == map)
            map = mMapView.getMap();
        // Hide the on-screen zoom buttons; moveMapToEvent later sets zoom level 12 itself.
        map.getUiSettings().setZoomControlsEnabled(false);
    }

    /**
     * Routes every reply by its runtime class. Result code 0 applies the reply, and -1 shows the
     * get_out message and logs out. In the action branches, 1 shows a failure toast and leaves the
     * dialog open so the user can retry. Any other code is ignored.
     */
    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        if (response instanceof BaseCheckEventDetail) {
            BaseCheckEventDetail bd = (BaseCheckEventDetail) response;
            if (bd.getResultCode() == 0) {
                // adapter was created by bindEventViews when the event reply arrived, which is why
                // loadEventDetail is only sent from there.
                adapter.setPhotos(bd.getData().getPhotoList());
                adapter.notifyDataSetChanged();
                // Keep the outline and deal lists in fields, then draw the outline and append one
                // timeline row per deal, in the order the server sent them.
                riverPoints = bd.getData().getRiverMapList();
                eventDeals = bd.getData().getEventDealList();
                drawRiverPolygon();
                for (int i = 0; i < eventDeals.size(); i++) {
                    addDealItem(eventDeals.get(i));
                }

            } else if (bd.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }

        } else if (response instanceof BaseBean) {
            BaseBean bd = (BaseBean) response;
            if (bd.getResultCode() == 0) {
                ToastUtils.showToast("关闭成功");
                actionDialog.dismiss();
                ProblemDetailActivity.this.finish();
            } else if (bd.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else if (bd.getResultCode() == 1) {
                ToastUtils.showToast("关闭失败，请稍后重试");
            }
        } else if (response instanceof BaseAddBean) {
            BaseAddBean bd = (BaseAddBean) response;
            if (bd.getResultCode() == 0) {
                ToastUtils.showToast("提交成功");
                actionDialog.dismiss();
                ProblemDetailActivity.this.finish();
            } else if (bd.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else if (bd.getResultCode() == 1) {
                ToastUtils.showToast("提交失败，请稍后重试");
            }
        } else if (response instanceof BaseMdfBean) {
            BaseMdfBean bd = (BaseMdfBean) response;
            if (bd.getResultCode() == 0) {
                ToastUtils.showToast("移交成功");
                actionDialog.dismiss();
                ProblemDetailActivity.this.finish();
            } else if (bd.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else if (bd.getResultCode() == 1) {
                ToastUtils.showToast("移交失败，请稍后重试");
            }
        } else if (response instanceof BaseEndBean) {
            BaseEndBean bd = (BaseEndBean) response;
            if (bd.getResultCode() == 0) {
                ToastUtils.showToast("提交成功");
                actionDialog.dismiss();
                ProblemDetailActivity.this.finish();
            } else if (bd.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else if (bd.getResultCode() == 1) {
                ToastUtils.showToast("提交失败，请稍后重试");
            }
        } else if (response instanceof BaseRiverList) {
            BaseRiverList bd = (BaseRiverList) response;
            if (bd.getResultCode() == 0) {
                rivers = bd.getData();
                // Build the picker first: its constructor creates personAdapter, which the next
                // line fills.
                personDialog = new PersonDialog(ProblemDetailActivity.this);
                personAdapter.setRivers(rivers);
                personAdapter.notifyDataSetChanged();
            } else if (bd.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        } else if (response instanceof BaseCheckEvent) {
            BaseCheckEvent bd = (BaseCheckEvent) response;
            if (bd.getResultCode() == 0) {
                event = bd.getData();
                // bindEventViews must run before loadEventDetail so that adapter exists when the
                // detail reply lands; drawRivers needs only the map and ConfigStore.
                ProblemDetailActivity.this.bindEventViews();
                loadEventDetail();
                drawRivers();
                loadHandlers();
            } else if (bd.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else if (bd.getResultCode() == 1) {
                // Show the server's message when there is one, else a generic retry prompt.
                if (StringUtils.isEmpty(bd.getResultMessage())) {
                    ToastUtils.showToast("问题详细信息获取失败，请重试！");
                } else {
                    ToastUtils.showToast(bd.getResultMessage());
                }
            }
        }
    }

    /**
     * Posts the help text from the dialog with the event and river ids; the reply comes back as
     * BaseAddBean.
     */
    public final void submitHelpRequest() {
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-inspect.example/hzz/port/riverCheck/addCheckEventHelp.jhtml",
                HelpRequest.buildRequest(event.getEventId(),inputEdit.getText().toString(),event.getRiverId()),
                BaseAddBean.class,
                this.createResponseListener(),
                this.createErrorListener()));
    }

    /**
     * Posts the chosen handler id instead of text; the reply class BaseMdfBean routes it to the
     * transfer branch.
     */
    public final void transferEventRequest() {
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-inspect.example/hzz/port/riverCheck/mdfCheckEventHandle.jhtml",
                EventHandleRequest.buildRequest(event.getEventId(),selectedUserId,event.getRiverId()),
                BaseMdfBean.class,
                this.createResponseListener(),
                this.createErrorListener()));
    }

    /**
     * The action buttons get this listener only in bindEventViews, so no dialog can open while
     * event is still null. The int passed to ActionDialog selects the check and the request: 1
     * close, 2 deal, 3 help, 4 transfer.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.close:
                actionDialog = new ActionDialog(ProblemDetailActivity.this, 1, "关闭问题", "请填写处理措施");
                actionDialog.show();
                break;
            case R.id.submit:
                actionDialog = new ActionDialog(ProblemDetailActivity.this, 2, "提交处理", "请填写处理措施");
                actionDialog.show();
                break;
            case R.id.help:
                actionDialog = new ActionDialog(ProblemDetailActivity.this, 3, "申请协助", "请填写协助内容");
                actionDialog.show();
                break;
            // Transfer reuses the help hint, but type 4 hides the text box and shows the handler
            // picker instead.
            case R.id.transfer:
                actionDialog = new ActionDialog(ProblemDetailActivity.this, 4, "移交问题", "请填写协助内容");
                actionDialog.show();
                break;
        }
    }

    /**
     * Order matters: views must be bound before mMapView is used, and MapView.onCreate must run
     * before initMap asks for the map.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_detail);
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        mBack.setOnClickListener(this);
        initMap();
        // A missing extra gives -1, which loadEvent still sends to the server.
        eventId = getIntent().getIntExtra("eventId", -1);
        loadEvent();
    }

    /**
     * This and the next three overrides forward lifecycle calls to MapView, which the AMap SDK
     * needs in order to render, pause and release the map.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * Lets the map keep its state across recreation; onCreate passes the same bundle back to it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Inflates one timeline row with attachToRoot false and then adds it, so rows appear under
     * mTimelineLayout in call order.
     */
    public final void addDealItem(EventDeal bean) {
        View view = LayoutInflater.from(ProblemDetailActivity.this).inflate(R.layout.item_problem_measures, mTimelineLayout, false);
        TextView title = view.findViewById(R.id.title);
        title.setText(bean.getDealContent());
        TextView name = view.findViewById(R.id.name);
        name.setText(bean.getDealUserName());
        TextView time = view.findViewById(R.id.time);
        // Keeps the text before the first dot, e.g. "10:05:33.0" becomes "10:05:33"; a value
        // without a dot is shown whole.
        time.setText((bean.getDealTime().split("\\.", -1))[0]);
        mTimelineLayout.addView(view);
    }


    /**
     * 添加单个标记物
     */
    public final void addMarker(LatLng latLng) {
        // Anchor 0.5, 0.5 centres the icon on the given point.
        MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_post_location)))
                .anchor(0.5f, 0.5f)
                .position(latLng);
        map.addMarker(options);
    }

    /**
     * Posts the handling text for the event; its BaseEndBean reply ends the screen on success.
     */
    public final void submitDealRequest() {
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-inspect.example/hzz/port/riverCheck/addCheckEventDeal.jhtml",
                EventDealRequest.buildRequest(event.getEventId(), inputEdit.getText().toString()),
                BaseEndBean.class,
                this.createResponseListener(),
                this.createErrorListener()));
    }

    /**
     * Asks for photos, river outline and deal history using the river, submitter and event ids of
     * the loaded event.
     */
    public final void loadEventDetail() {
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-inspect.example/hzz/port/riverCheck/getRiverCheckEventDetail.jhtml",
                RiverUserEventRequest.buildRiverUserEventParams(event.getRiverId(), event.getSubmitUserId(), event.getEventId()),
                BaseCheckEventDetail.class,
                this.createResponseListener(),
                this.createErrorListener()));
    }

    /**
     * Closes the event with the entered measure; the reply arrives as BaseBean.
     */
    public final void closeEventRequest() {
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-inspect.example/hzz/port/riverCheck/colseCheckEvent.jhtml",
                EventProcessRequest.buildRequest(event.getEventId(), inputEdit.getText().toString()),
                BaseBean.class,
                this.createResponseListener(),
                this.createErrorListener()));
    }

    /**
     * Fetches the handlers for this event's river; the reply builds the picker.
     */
    public final void loadHandlers() {
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-inspect.example/hzz/port/riverCheck/getEventHandleList.jhtml",
                RiverUserRequestParams.buildParams(event.getRiverId()),
                BaseRiverList.class,
                this.createResponseListener(),
                this.createErrorListener()));
    }

    /**
     * Start of the request chain; only eventId is needed here.
     */
    public final void loadEvent() {
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-inspect.example/hzz/port/riverCheck/getRiverCheckEventById.jhtml",
                EventRequest.buildEventParams(eventId),
                BaseCheckEvent.class,
                this.createResponseListener(),
                this.createErrorListener()));
    }

    /**
     * Fills the header from event and decides whether the action bar shows.
     */
    public final void bindEventViews() {
        mClose.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mHelp.setOnClickListener(this);
        mTransfer.setOnClickListener(this);

        mWentititle.setText(event.getProblemName());
        mDetail.setText(event.getProblemDescription());
        //mGridView
        adapter = new ProblemDetailAdapter(ProblemDetailActivity.this);
        mGridView.setAdapter(adapter);
        //map
        moveMapToEvent();
        // The bar shows only while isComplete is not 1 and the logged-in user's id equals the
        // event's current handler; otherwise the action buttons stay hidden.
        if (event.getIsComplete() != 1 && event.getCurrentHandle() == SessionManager.getInstance().getUser().getUserId()) {
            mLinBottom.setVisibility(View.VISIBLE);
        } else {
            mLinBottom.setVisibility(View.GONE);
        }
        // Hands the inner scroll view the footer ScrollView as its parentScrollView.
        mInnerScrollView.parentScrollView = mFootScrollView;
    }

    /**
     * Coordinates arrive as strings; Double.parseDouble throws on text that is not a number, so
     * the server must send numeric values.
     */
    public final void moveMapToEvent() {
        LatLng latLng = new LatLng(Double.parseDouble(event.getLatitude()), Double.parseDouble(event.getLongitude()));
        addMarker(latLng);
        // Centre first, then set zoom level 12; moveCamera applies each change at once, without
        // animation.
        map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        map.moveCamera(CameraUpdateFactory.zoomTo(12));
    }

    /**
     * 画覆盖物
     */
    public final void drawRiverPolygon() {
        // Builds one polygon from riverPoints in list order; an empty list gives a polygon with no
        // points.
        List<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < riverPoints.size(); i++) {
            latLngs.add(new LatLng(riverPoints.get(i).getY(), riverPoints.get(i).getX()));
        }
        PolygonOptions options = new PolygonOptions();
        // Stroke and fill use the same opaque ARGB green, 0xFF00FF00, with a stroke width of 10.
        options.addAll(latLngs).strokeWidth(10).strokeColor(0xFF00FF00).fillColor(0xFF00FF00);
        map.addPolygon(options);
    }

    /**
     * One dialog class serves all four actions; type picks the layout variant and which request
     * the confirm button sends.
     */
    public class ActionDialog extends Dialog {
        public final Context context;
        public int type;
        public String hint;
        public String title;

        public ActionDialog(Context context, int type, String title, String hint) {
            super(context, R.style.dialog);
            this.context = context;
            this.type = type;
            this.title = title;
            this.hint = hint;
            initViews();
        }

        /**
         * Writes the inflated widgets into the activity's shared fields, so the request methods
         * and selectPerson act on the dialog built last.
         */
        public final void initViews() {
            View view = View.inflate(context, R.layout.dialog_problem_detail, null);
            negativeButton = view.findViewById(R.id.dialog_negative_button);
            positiveButton = view.findViewById(R.id.dialog_positive_button);
            dialogTitle = view.findViewById(R.id.list_dialog_title);
            inputEdit = view.findViewById(R.id.input_treatment_measures);
            personLayout = view.findViewById(R.id.select_persion_lin);
            riverSpinner = view.findViewById(R.id.spinner_river);
            // Type 4 swaps the text box for the handler picker row; other types show only the text
            // box.
            if (type == 4) {
                inputEdit.setVisibility(View.GONE);
                personLayout.setVisibility(View.VISIBLE);
            } else {
                inputEdit.setVisibility(View.VISIBLE);
                personLayout.setVisibility(View.GONE);
            }
            dialogTitle.setText(title);
            inputEdit.setHint(hint);
            personLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // personDialog is created by the handler list response; until then the tap
                    // does nothing.
                    if (personDialog != null) {
                        personDialog.show();
                    }
                }
            });
            // Dismisses through the activity field, which holds this dialog because onClick stores
            // each new one there before showing it.
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionDialog.dismiss();
                }
            });
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Types 1 to 3 need non-empty text, as judged by StringUtils.isEmpty, and type
                    // 4 needs a handler chosen. A failed check only shows a toast and keeps the
                    // dialog open.
                    if (type == 1) {
                        if (StringUtils.isEmpty(inputEdit.getText().toString())) {
                            ToastUtils.showToast("请填写处理措施");
                        } else {
                            closeEventRequest();
                        }
                    } else if (type == 2) {
                        if (StringUtils.isEmpty(inputEdit.getText().toString())) {
                            ToastUtils.showToast("请填写处理措施");
                        } else {
                            submitDealRequest();
                        }
                    } else if (type == 3) {
                        if (StringUtils.isEmpty(inputEdit.getText().toString())) {
                            ToastUtils.showToast("请填写协助内容");
                        } else {
                            submitHelpRequest();
                        }
                    } else if (type == 4) {
                        if (selectedUserId == -1) {
                            ToastUtils.showToast("请选择处理人");
                        }else {
                            transferEventRequest();
                        }
                    }
                }
            });
            setContentView(view);
        }
    }

    /**
     * Handler picker: a list dialog whose rows come from personAdapter.
     */
    public class PersonDialog extends Dialog {
        public final Context context;
        public ListView personList;

        public PersonDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            // Runs after initView so that personList exists; the adapter is stored on the activity
            // so the handler-list reply and selectPerson can refresh it.
            personAdapter = new EventPersionAdapter(ProblemDetailActivity.this, 2);
            personList.setAdapter(personAdapter);
        }

        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            personList = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            title.setText("选择处理人");
            setContentView(view);
        }
    }

    /**
     * Marks the row at position as the only selected one; e.g. position 2 in a list of 4 leaves
     * rows 0, 1 and 3 unselected. It then shows that row's name in the transfer dialog and keeps
     * its user id for transferEventRequest. position must be a valid index, and personDialog and
     * riverSpinner must already exist.
     */
    public void selectPerson(int position) {
        for (int i = 0; i < rivers.size(); i++) {
            if (i != position) {
                rivers.get(i).setSelect(false);
            } else {
                rivers.get(i).setSelect(true);
            }
        }
        riverSpinner.setText(rivers.get(position).getName());
        selectedUserId = rivers.get(position).getUserId();
        // Set the list again and redraw so the selection marks show.
        personAdapter.setRivers(rivers);
        personAdapter.notifyDataSetChanged();
        personDialog.dismiss();
    }

    /**
     * Draws the configured district lines as polylines of width 7 in #9933CC, skipping any
     * district whose list is null or empty. Four named districts are split into separate lines at
     * fixed indices, so their lists must be at least that long or get throws
     * IndexOutOfBoundsException. Every other district is drawn as one line.
     */
    public final void drawRivers() {
        for (String district : Districts.districts) {
            if (ConfigStore.getInstance().getLatLngList(district) == null || ConfigStore.getInstance().getLatLngList(district).size() <= 0) {
                continue;
            }
            // The same point list feeds every segment below, while latLngs is rebuilt for each
            // district.
            ArrayList<HLatLng> hLatLngArrayList = ConfigStore.getInstance().getLatLngList(district);
            List<LatLng> latLngs = new ArrayList<>();

            // 雨花台区的点集合从第12个点起是另一条线
            if (district.equals("雨花台区")) {
                for (int i = 0; i < 12; i++) {
                    latLngs.add(new LatLng(hLatLngArrayList.get(i).getLatitude(), hLatLngArrayList.get(i).getLongitude()));
                }
                // drawRivers runs from a network reply, so skip drawing if the map is missing or
                // the activity is finishing or destroyed.
                if (null != map && !isDestroyed() && !isFinishing()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(latLngs)
                            .width(7) //设置线宽
                            .color(Color.parseColor("#9933CC")));

                }
                // Reuse the list for the second segment, which starts at index 12.
                latLngs.clear();
                for (int i = 12; i < hLatLngArrayList.size(); i++) {
                    latLngs.add(new LatLng(hLatLngArrayList.get(i).getLatitude(), hLatLngArrayList.get(i).getLongitude()));
                }
                if (null != map && !isDestroyed() && !isFinishing()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(latLngs)
                            .width(7) //设置线宽
                            .color(Color.parseColor("#9933CC")));
                }

            } else if (district.equals("江宁区")) {
                //江宁区分两条线绘制，下标50的点不绘制
                for (int i = 0; i < 50; i++) {
                    latLngs.add(new LatLng(hLatLngArrayList.get(i).getLatitude(), hLatLngArrayList.get(i).getLongitude()));
                }
                if (null != map && !isDestroyed() && !isFinishing()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(latLngs)
                            .width(7) //设置线宽
                            .color(Color.parseColor("#9933CC")));

                }
                latLngs.clear();
                // Starts at 51, so the point at index 50 belongs to neither line.
                for (int i = 51; i < hLatLngArrayList.size(); i++) {
                    latLngs.add(new LatLng(hLatLngArrayList.get(i).getLatitude(), hLatLngArrayList.get(i).getLongitude()));
                }
                if (null != map && !isDestroyed() && !isFinishing()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(latLngs)
                            .width(7) //设置线宽
                            .color(Color.parseColor("#9933CC")));
                }
            } else if (district.equals("溧水区")) {
                // Three segments: [0,194), [194,227) and [227,end). The middle bound is fixed, so
                // this district needs at least 227 points.
                for (int i = 0; i < 194; i++) {
                    latLngs.add(new LatLng(hLatLngArrayList.get(i).getLatitude(), hLatLngArrayList.get(i).getLongitude()));
                }
                if (null != map && !isDestroyed() && !isFinishing()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(latLngs)
                            .width(7) //设置线宽
                            .color(Color.parseColor("#9933CC")));

                }
                latLngs.clear();
                for (int i = 194; i < 227; i++) {
                    latLngs.add(new LatLng(hLatLngArrayList.get(i).getLatitude(), hLatLngArrayList.get(i).getLongitude()));
                }
                if (null != map && !isDestroyed() && !isFinishing()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(latLngs)
                            .width(7) //设置线宽
                            .color(Color.parseColor("#9933CC")));
                }
                latLngs.clear();
                for (int i = 227; i < hLatLngArrayList.size(); i++) {
                    latLngs.add(new LatLng(hLatLngArrayList.get(i).getLatitude(), hLatLngArrayList.get(i).getLongitude()));
                }
                if (null != map && !isDestroyed() && !isFinishing()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(latLngs)
                            .width(7) //设置线宽
                            .color(Color.parseColor("#9933CC")));

                }
            } else if (district.equals("高淳区")) {
                // Two segments split at index 280: [0,280) and [280,end).
                for (int i = 0; i < 280; i++) {
                    latLngs.add(new LatLng(hLatLngArrayList.get(i).getLatitude(), hLatLngArrayList.get(i).getLongitude()));
                }
                if (null != map && !isDestroyed() && !isFinishing()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(latLngs)
                            .width(7) //设置线宽
                            .color(Color.parseColor("#9933CC")));

                }
                latLngs.clear();
                for (int i = 280; i < hLatLngArrayList.size(); i++) {
                    latLngs.add(new LatLng(hLatLngArrayList.get(i).getLatitude(), hLatLngArrayList.get(i).getLongitude()));
                }
                if (null != map && !isDestroyed() && !isFinishing()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(latLngs)
                            .width(7) //设置线宽
                            .color(Color.parseColor("#9933CC")));

                }
            } else {
                // One continuous line through all of the district's points.
                for (HLatLng hll : hLatLngArrayList) {
                    latLngs.add(new LatLng(hll.getLatitude(), hll.getLongitude()));
                }
                if (null != map && !isDestroyed() && !isFinishing()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(latLngs)
                            .width(7) //设置线宽
                            .color(Color.parseColor("#9933CC")));

                }
            }
        }

    }

}
