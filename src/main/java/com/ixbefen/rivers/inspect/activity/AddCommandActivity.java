/*
 * Lets the user pick one river manager and send that person a text command, using two POST
 * requests. onCreate binds views, routes clicks to onClick and immediately requests the manager
 * list. onResponseReceived fills the picker's adapter from that list, or after a send closes the
 * screen on success. The picker is the inner SelectPersonDialog, whose constructor also replaces
 * the activity's shared adapter. selectPerson marks one manager as checked, records its user id
 * and closes the dialog, and sending is only attempted once both a manager and non-empty content
 * are present.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.inspect.adapter.SelectPersionAdapter;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.model.BaseRiverManagerList;
import com.ixbefen.rivers.model.RiverManager;

import com.android.volley.Request;
import app.net.volley.GsonRequest;
import app.request3.MessageSendRequest;
import app.request3.UserInfoRequest;

import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;

public class AddCommandActivity extends BaseActivity {
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.send)
    public TextView mSend;
    @BindView(R.id.select_person_tv)
    public TextView mSelectPersonTv;
    @BindView(R.id.select_person_lin)
    public LinearLayout mSelectPersonLin;
    @BindView(R.id.select_person_et)
    public EditText mContentEt;

    /**
     * -1 means no manager has been chosen. onClick refuses to send while it holds this value, and
     * selectPerson overwrites it with the chosen manager's user id.
     */
    public int selectedUserId = -1;//选中的责任人

    /**
     * Replaced wholesale by the server's list on a successful load, so any checked flags set
     * earlier belong to the old list.
     */
    public ArrayList<RiverManager> riverManagers = new ArrayList<>();

    public SelectPersonDialog personDialog;
    /**
     * Assigned by SelectPersonDialog's constructor rather than here, so it is non-null only after
     * a dialog has been built.
     */
    public SelectPersionAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_command);
        ButterKnife.bind(this);

        mBack.setOnClickListener(this);
        mSend.setOnClickListener(this);
        mSelectPersonLin.setOnClickListener(this);

        // Built before the request is sent, so an adapter already exists when the manager list
        // arrives.
        personDialog = new SelectPersonDialog(this);

        loadRiverManagers();
    }

    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        // The two type checks are independent, not else-if. A load result code other than 0 or -1
        // is ignored without any message.
        if(model instanceof BaseRiverManagerList){
            BaseRiverManagerList riverManagerList = (BaseRiverManagerList)model;
            if(riverManagerList.getResultCode() == 0){
                riverManagers = riverManagerList.getData();
                // Building a new dialog also builds a new adapter and attaches it to that dialog's
                // list, so the next two lines fill the fresh adapter and the earlier dialog is
                // dropped.
                personDialog = new SelectPersonDialog(this);
                adapter.setRiverManagers(riverManagers);
                adapter.notifyDataSetChanged();
            }else if(riverManagerList.getResultCode() == -1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if(model instanceof BaseBean){
            BaseBean baseBean = (BaseBean)model;
            if(baseBean.getResultCode() == 0){
                // Success closes the screen; any code other than 0 or -1 keeps the form open and
                // shows a retry message.
                ToastUtils.showToast("发送成功");
                finish();
            }else if(baseBean.getResultCode() == -1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }else {
                ToastUtils.showToast("发送失败，请重试");
            }
        }
    }

    public final void submitCommand(){
        // Sends selectedUserId and the current text; the reply is parsed as BaseBean and handed to
        // onResponseReceived.
        GsonRequest request = new GsonRequest(Request.Method.POST,
                "https://www.rivers-service.example/hzz/port/command/addCommand.jhtml",
                MessageSendRequest.buildRequest(selectedUserId,mContentEt.getText().toString()),
                BaseBean.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    public final void loadRiverManagers(){
        GsonRequest request = new GsonRequest(Request.Method.POST,
                "https://www.rivers-service.example/hzz/port/command/getMyFollowRiverManagerList.jhtml",
                UserInfoRequest.buildUserInfoParams(),
                BaseRiverManagerList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    /**
     * index must be a valid position in riverManagers, or get throws. For example, with three
     * managers and index 1, entries 0 and 2 are unchecked, entry 1 is checked, and the label reads
     * entry 1's name followed by its position in brackets.
     */
    public void selectPerson(int index){
        for (int i = 0; i < riverManagers.size(); i++) {
            if(i != index){
                riverManagers.get(i).setChecked(false);
            }else {
                riverManagers.get(i).setChecked(true);
            }
        }
        selectedUserId = riverManagers.get(index).getUserId();
        mSelectPersonTv.setText(riverManagers.get(index).getName()+"("+riverManagers.get(index).getPosition()+")");
        adapter.setRiverManagers(riverManagers);
        adapter.notifyDataSetChanged();
        personDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.send:
                // Checks run in order: a missing manager is reported before empty content, and the
                // request is sent only when both pass.
                if(selectedUserId == -1){
                    ToastUtils.showToast("请选择联系人");
                }else if(StringUtils.isEmpty(mContentEt.getText().toString())){
                    ToastUtils.showToast("请填写发送内容");
                }else {
                    submitCommand();
                }
                break;
            case R.id.select_person_lin:
                // Shows whichever dialog personDialog currently holds, which after a successful
                // load is the one rebuilt in onResponseReceived.
                personDialog.show();
                break;
        }
    }

    public class SelectPersonDialog extends Dialog {

        public final Context context;
        public ListView listView;

        /**
         * The constructor writes the outer activity's adapter field, so each new dialog is tied to
         * a new adapter instance.
         */
        public SelectPersonDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            adapter = new SelectPersionAdapter(AddCommandActivity.this);
            listView.setAdapter(adapter);
        }

        /**
         * listView stays null until this runs, so it must come before the constructor attaches the
         * adapter.
         */
        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView tvTitle = view.findViewById(R.id.list_dialog_title);
            tvTitle.setText("选择联系人");
            setContentView(view);
        }
    }
}
