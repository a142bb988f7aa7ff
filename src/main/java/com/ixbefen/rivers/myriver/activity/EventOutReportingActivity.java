/*
 * Extends the direct reporting form with multi-select problem types and an optional hand-off to a
 * river chief or a maintenance company. Choosing a river sets riverId and starts three loads:
 * problem types, chiefs and companies. onResponseReceived sorts each reply by type, fills the
 * matching list and builds that list's selection dialog once. The adapters and dialogs call back
 * into selectProblems, selectPerson, selectCompany and the picture methods. At submit,
 * onSubmitDone joins the chosen type ids and settles handler, company and message text before
 * calling submitProblem.
 */
package com.ixbefen.rivers.myriver.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.net.volley.GsonRequest;
import app.request.OptionalIdsRequestParams;
import app.session.SessionManager;

import butterknife.BindView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.view.LabelsView;
import com.ixbefen.rivers.model.BaseCompanyList;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.Company;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.adapter.CompanySelectAdapter;
import com.ixbefen.rivers.myriver.adapter.EventPersionAdapter;
import com.ixbefen.rivers.myriver.adapter.ProblemGridViewAdapter;
import com.ixbefen.rivers.myriver.model.BaseEndBean;
import com.ixbefen.rivers.myriver.model.BaseProblemItemList;
import com.ixbefen.rivers.myriver.model.ProblemItem;
import com.ixbefen.rivers.myriver.model.ProblemPicture;

import app.util.ToastUtils;

import java.util.ArrayList;

/**
 * 问题上报: a river problem reported during or outside a patrol (extras "mRiverId", "checkId",
 * "Latitude", "Longitude"). The direct form, which besides can hand the problem to a river chief or
 * to a maintenance company and pick several problem types. TemporaryReportingActivity is the same
 * form for temporary events.
 */
public class EventOutReportingActivity extends DirectEventReportingActivity {

    @BindView(R.id.already_processed_lin)
    public LinearLayout mAlreadyProcessedLin;
    @BindView(R.id.put_river_master_switch)
    public CheckBox mPutRiverMasterSwitch;
    @BindView(R.id.put_river_master_lin)
    public LinearLayout mPutRiverMasterLin;
    @BindView(R.id.river_master_question)
    public EditText mRiverMasterQuestion;
    @BindView(R.id.river_master_question_lin)
    public LinearLayout mRiverMasterQuestionLin;
    @BindView(R.id.spinner_river_master)
    public TextView mSpinnerRiverMaster;
    @BindView(R.id.select_river_master_lin)
    public LinearLayout mSelectRiverMasterLin;
    @BindView(R.id.submit_company_lin_switch)
    public CheckBox mSubmitCompanyLinSwitch;
    @BindView(R.id.submit_company_lin)
    public LinearLayout mSubmitCompanyLin;
    @BindView(R.id.river_master_company_question)
    public EditText mCompanyQuestion;
    @BindView(R.id.river_master_company_lin)
    public LinearLayout mMasterCompanyLin;
    @BindView(R.id.spinner_company)
    public TextView mSpinnerCompany;
    @BindView(R.id.select_company_lin)
    public LinearLayout mSelectCompanyLin;
    @BindView(R.id.select_river_lin_out)
    public LinearLayout mSelectRiverLinOut;
    @BindView(R.id.river_master_row)
    public TextView mRiverMasterRow;
    @BindView(R.id.add_pluse)
    public TextView mAddPluse;
    @BindView(R.id.icon_reduce)
    public TextView mIconReduce;
    @BindView(R.id.location_start)
    public TextView mLocationStart;
    @BindView(R.id.location_from_photo)
    public TextView mLocationFromPhoto;
    @BindView(R.id.labels)
    public LabelsView mLabelsView;
    @BindView(R.id.title_name)
    public TextView mTitleName;

    /**
     * Modes of the shared adapters that call back into this screen. TemporaryReportingActivity
     * sets its own, and its grid type.
     */
    public int personMode = 4;
    /**
     * Passed to CompanySelectAdapter only when the company dialog is first built, so changing it
     * after the first company reply does not affect that dialog.
     */
    public int companyMode = 1;
    /**
     * 1 keeps the report as a temporary event; otherwise the deposit switch decides.
     */
    public int tempFlg = 0;

    /**
     * Rebuilt from problemItems on every toggle and cleared whenever a new problem-type list
     * arrives. While it is empty, lacksProblemType reports true.
     */
    public ArrayList<ProblemItem> selectedProblems = new ArrayList<>();
    /**
     * Replaced, never merged, by each successful chief reply; the indexes the chief dialog sends
     * back refer to this list.
     */
    public ArrayList<River> managers = new ArrayList<>();
    /**
     * Null until a chief is tapped, and reset to null when a new chief list arrives, so a chief
     * chosen for the previous river is never submitted.
     */
    public River selectedManager;
    /**
     * Created once, on the first successful chief reply, and reused after that; its constructor is
     * also what creates personAdapter.
     */
    public PersonSelectDialog personDialog;
    public EventPersionAdapter personAdapter;
    public ArrayList<Company> companies = new ArrayList<>();
    /**
     * Set only by selectCompany, and read at submit when the company switch is on.
     */
    public Company selectedCompany;
    public CompanySelectDialog companyDialog;
    public CompanySelectAdapter companyAdapter;

    public EventOutReportingActivity() {
        // layout and gridType are inherited fields, given this form's values at construction,
        // before any lifecycle method can read them.
        layout = R.layout.activity_event_out_reporting;
        gridType = 6;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both rows are handled in onClick, which opens the chief dialog or the company dialog.
        mSelectRiverMasterLin.setOnClickListener(this);
        mSelectCompanyLin.setOnClickListener(this);
        // The chief switch only shows or hides the message field and the chief picker. A chosen
        // chief is kept while hidden, but onSubmitDone uses it only if a switch still asks for a
        // handler.
        mPutRiverMasterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mRiverMasterQuestionLin.setVisibility(b ? View.VISIBLE : View.GONE);
                mSelectRiverMasterLin.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        // Works the same way for companies: hiding the picker keeps selectedCompany, and submit
        // sends a company only while this switch is on.
        mSubmitCompanyLinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mMasterCompanyLin.setVisibility(b ? View.VISIBLE : View.GONE);
                mSelectCompanyLin.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The river's problem types, and the river chiefs and companies the problem can be handed to.
     */
    @Override
    public void loadProblemItems() {
        super.loadProblemItems();
        // Chiefs and companies are fetched for the same riverId, so riverId must be current before
        // this runs; selectRiver sees to that.
        loadManagers();
        loadCompanies();
    }

    @Override
    public void selectRiver(int position) {
        super.selectRiver(position);
        // Updated before the reload; otherwise all three requests would still ask about the
        // previous river.
        riverId = selectedRiver.getRiverId();
        loadProblemItems();
    }

    /**
     * Toggles one problem type; select is its flag as it was when tapped. The chosen types are
     * listed in the problem field, joined by "、".
     */
    public void selectProblems(int position, boolean select) {
        // Flips the flag that was passed in, not the item's current state, so the adapter must
        // pass the value it was showing.
        problemItems.get(position).setSelect(!select);
        selectedProblems.clear();
        StringBuilder names = new StringBuilder();
        // For example, with types A, B and C where A and C are selected, the field shows "A、C" and
        // selectedProblems holds [A, C].
        for (int i = 0; i < problemItems.size(); i++) {
            if (problemItems.get(i).isSelect()) {
                selectedProblems.add(problemItems.get(i));
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(problemItems.get(i).getItemName());
            }
        }
        sSelectProblem.setText(names.toString());
        // The same list goes back to the adapter so the tiles redraw with their new states.
        problemAdapter.setProblems(problemItems);
        problemAdapter.notifyDataSetChanged();
    }

    public void selectPerson(int position) {
        // Single choice: only the tapped row keeps its select flag, so the dialog highlights
        // exactly one chief.
        for (int i = 0; i < managers.size(); i++) {
            managers.get(i).setSelect(i == position);
        }
        // position indexes managers, which is the list the dialog's adapter was last given.
        selectedManager = managers.get(position);
        mSpinnerRiverMaster.setText(selectedManager.getName());
        personAdapter.setRivers(managers);
        personAdapter.notifyDataSetChanged();
        personDialog.dismiss();
    }

    public void selectCompany(int position) {
        // Companies carry no select flag here, so the dialog keeps no highlight; only
        // selectedCompany and the label change.
        selectedCompany = companies.get(position);
        mSpinnerCompany.setText(selectedCompany.getCompanyName());
        companyDialog.dismiss();
    }

    /**
     * River chiefs the problem can be handed to, for the chosen river.
     */
    public final void loadManagers() {
        // The user id and riverId are sent together; the reply arrives as a BaseRiverList and is
        // taken in onResponseReceived as the chief list.
        addRequest(new GsonRequest<BaseRiverList>(Request.Method.POST,
                "https://www.rivers.example/hzz/port/riverCheck/getEventHandleList.jhtml",
                OptionalIdsRequestParams.buildParams(SessionManager.getInstance().getUser().getUserId(), riverId),
                BaseRiverList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Maintenance companies the problem can be handed to, for the chosen river.
     */
    public final void loadCompanies() {
        // The BaseCompanyList reply is handled in onResponseReceived after the direct form's own
        // handling has run.
        addRequest(new GsonRequest<BaseCompanyList>(Request.Method.POST,
                "https://www.rivers.example/hzz/port/riverCheck/getMaintCompanyList.jhtml",
                OptionalIdsRequestParams.buildParams(SessionManager.getInstance().getUser().getUserId(), riverId),
                BaseCompanyList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * The grid adapter calls this screen with 2 for the problem's pictures and 3 for the measures'
     * ones, which are the direct form's 4 and 5.
     */
    public void checkPermissionAndPick(int type) {
        requestPictureSelection(type + 2);
    }

    @Override
    public void previewPictures(int type, int position) {
        // The same +2 shift as for picking: grid 2 previews as 4, and grid 3 as 5.
        super.previewPictures(type + 2, position);
    }

    public void confirmDeleteProblemPicture(ProblemPicture picture, int type) {
        // Deletion goes through the direct form with the same shifted type.
        confirmDeletePicture(picture, type + 2);
    }

    /**
     * Sends a picture again whose upload failed (a tile without a server path): the tile is
     * removed and the file uploaded anew into the same grid.
     */
    public void uploadGridPhoto(int type, int position, ProblemPicture picture) {
        // A tile with no local file cannot be sent again, so nothing changes.
        if (picture.getmPicture() == null) {
            return;
        }
        // Shifted like the other picture calls, so type 2 becomes target 4 and type 3 becomes
        // target 5.
        pictureTarget = type + 2;
        if (type == 2) {
            // The failed tile is removed first, so the new upload does not leave it beside the new
            // tile.
            pictureAdapter.removePictureAt(position);
            pictureAdapter.notifyDataSetChanged();
        } else {
            measuresPictureAdapter.removePictureAt(position);
            measuresPictureAdapter.notifyDataSetChanged();
        }
        // The retry reuses the tile's own file and drawable instead of asking the user to pick the
        // picture again.
        photoFile = picture.getmPicture();
        photoDrawable = picture.getmDrawable();
        uploadImage();
    }

    /**
     * These static accessors let classes outside this one reach a given screen's picture adapters,
     * error listener and request queue.
     */
    public static ProblemGridViewAdapter getPictureAdapter(EventOutReportingActivity activity) {
        return activity.pictureAdapter;
    }

    public static ProblemGridViewAdapter getMeasuresPictureAdapter(EventOutReportingActivity activity) {
        return activity.measuresPictureAdapter;
    }

    public static Response.ErrorListener getErrorListener(EventOutReportingActivity activity) {
        return activity.createErrorListener();
    }

    public static void addRequest(EventOutReportingActivity activity, Request<?> request) {
        activity.addRequest(request);
    }

    @Override
    public void onResponseReceived(BaseModel result) {
        // Here the river list answers getEventHandleList: the river chiefs, not the rivers.
        if (result instanceof BaseRiverList) {
            // Result code 0 means the list arrived.
            if (((BaseRiverList) result).getResultCode() == 0) {
                managers = ((BaseRiverList) result).getData();
                // A new chief list invalidates the earlier choice, so both the selection and its
                // label are cleared.
                selectedManager = null;
                mSpinnerRiverMaster.setText("");
                // The dialog is built once, and not while the screen is finishing.
                if (personDialog == null && !isFinishing()) {
                    personDialog = new PersonSelectDialog(this);
                }
                // On the first reply, the dialog constructor has just created personAdapter, so
                // this branch fills it as well; the adapter is null only if the screen was
                // finishing.
                if (personAdapter != null) {
                    personAdapter.setRivers(managers);
                    personAdapter.notifyDataSetChanged();
                }
            } else if (((BaseRiverList) result).getResultCode() == -1) {
                // Result code -1 shows a toast and logs the user out; any other failure leaves the
                // chief list as it was.
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
            return;
        }
        // A new problem-type list drops the earlier picks and their text; this happens before
        // super.onResponseReceived handles the same reply.
        if (result instanceof BaseProblemItemList && ((BaseProblemItemList) result).getResultCode() == 0) {
            selectedProblems.clear();
            sSelectProblem.setText("");
        }
        // The callers that wait for a result (AllTemporaryActivity) reload on 2.
        if (result instanceof BaseEndBean && ((BaseEndBean) result).getResultCode() == 0) {
            setResult(2);
        }
        // Every reply except the chief list reaches the direct form's handling here, company
        // replies included.
        super.onResponseReceived(result);

        // Company replies follow the chief pattern: the list is replaced, the dialog is built
        // once, and -1 logs the user out.
        if (result instanceof BaseCompanyList) {
            if (((BaseCompanyList) result).getResultCode() == 0) {
                companies = ((BaseCompanyList) result).getData();
                if (companyDialog == null && !isFinishing()) {
                    companyDialog = new CompanySelectDialog(this);
                }
                if (companyAdapter != null) {
                    companyAdapter.setCompanies(companies);
                    companyAdapter.notifyDataSetChanged();
                }
            } else if (((BaseCompanyList) result).getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_river_master_lin:
            // select_persion_lin is caught here too, so super.onClick never sees it, and both rows
            // open the same chief dialog.
            case R.id.select_persion_lin:
                // Taps before the first chief reply do nothing, because the dialog does not exist
                // yet.
                if (personDialog != null) {
                    personDialog.show();
                }
                break;
            case R.id.select_company_lin:
                if (companyDialog != null) {
                    companyDialog.show();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public boolean lacksProblemType() {
        return selectedProblems.isEmpty();
    }

    @Override
    public boolean lacksHandler() {
        // A chief is required when either the appoint switch or the chief switch is on; with both
        // off, a missing chief is allowed.
        return (mAppointSwitchView.isChecked() || mPutRiverMasterSwitch.isChecked()) && selectedManager == null;
    }

    @Override
    public void onSubmitDone() {
        // Type ids are joined by commas: ids 3 and 7 give "3,7", and no selection gives an empty
        // string.
        StringBuilder types = new StringBuilder();
        for (ProblemItem item : selectedProblems) {
            if (types.length() > 0) {
                types.append(",");
            }
            types.append(item.getItemId());
        }
        // -1 means no handler. It is sent when the problem is marked already processed, when no
        // chief was picked, or when neither hand-off switch is on.
        int handler = -1;
        if (!mAlreadySwitch.isChecked() && selectedManager != null
                && (mAppointSwitchView.isChecked() || mPutRiverMasterSwitch.isChecked())) {
            handler = selectedManager.getUserId();
        }
        // The chief switch's message wins over the assist message, and with neither switch on the
        // text is empty.
        String toManagerContent = "";
        if (mPutRiverMasterSwitch.isChecked()) {
            toManagerContent = mRiverMasterQuestion.getText().toString();
        } else if (mAssistSwitchView.isChecked()) {
            toManagerContent = mInputAssistEdit.getText().toString();
        }
        // Both company fields stay empty unless the company switch is on and a company was picked.
        String companyId = "";
        String companyDistrict = "";
        if (mSubmitCompanyLinSwitch.isChecked() && selectedCompany != null) {
            companyId = String.valueOf(selectedCompany.getId());
            companyDistrict = selectedCompany.getDistrictCode();
        }
        // The last argument is 1 when tempFlg is 1 or the deposit switch is on, and 0 otherwise.
        submitProblem(types.toString(), handler, companyId, companyDistrict, toManagerContent,
                (tempFlg == 1 || mDepositSwitch.isChecked()) ? 1 : 0);
    }

    /**
     * An inner class, so its constructor can assign the activity's personAdapter, built with the
     * personMode value current at that moment; the list stays empty until onResponseReceived fills
     * the adapter.
     */
    public class PersonSelectDialog extends Dialog {
        public ListView listView;
        public final Context context;

        public PersonSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            final View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView titleView = view.findViewById(R.id.list_dialog_title);
            titleView.setText("选择处理人");
            setContentView(view);
            personAdapter = new EventPersionAdapter(EventOutReportingActivity.this, personMode);
            listView.setAdapter(personAdapter);
        }
    }

    /**
     * An inner class, so its constructor can assign the activity's companyAdapter, built with the
     * companyMode value current at that moment; onResponseReceived fills it with the companies.
     */
    public class CompanySelectDialog extends Dialog {
        public ListView listView;
        public final Context context;

        public CompanySelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            final View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView titleView = view.findViewById(R.id.list_dialog_title);
            titleView.setText("选择养护单位");
            setContentView(view);
            companyAdapter = new CompanySelectAdapter(EventOutReportingActivity.this, companyMode);
            listView.setAdapter(companyAdapter);
        }
    }
}
