/*
 * Builds detached Android views for map callouts and a notice-board dialog: each static method
 * inflates one layout, fills its text fields from a model object or plain strings, and wires any
 * click handlers. Board views show photos through a BoardDialogGridAdapter bound to the app's
 * current activity. Their navigation buttons, like the problem callout's, pass coordinates and a
 * Board to NavigationLauncher.showNavigationDialog. The board dialog adds edit-location,
 * edit-message and delete actions gated by boolean permission flags, and routes delete to one of
 * two activity types by an integer type code. The methods keep no shared state, so they can be
 * called in any order, and each call inflates a fresh view.
 */
package app.geo;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.inspect.activity.MyRiverChiefNewActivity;
import com.ixbefen.rivers.inspect.activity.MyRiverNewActivity;
import com.ixbefen.rivers.inspect.activity.UpdateBoardLocationActivity;
import com.ixbefen.rivers.inspect.activity.UpdateBoardMessageActivity;
import com.ixbefen.rivers.inspect.adapter.BoardDialogGridAdapter;
import com.ixbefen.rivers.inspect.model.BoardPhoto;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.CenterProblem;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterSource;

import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;

public class CalloutViewFactory {

    /**
     * 公示牌弹出视图
     */
    public static View createBoardCallout(final Context context, final Board board, ArrayList<BoardPhoto> photos , final String serverUrl, final String serverMobileUrl) {
        // Inflated with a null parent, so the view comes back detached and layout parameters on
        // the XML root are not applied; placing it is left to the caller.
        View view = LayoutInflater.from(context).inflate(R.layout.callout_board_layout, null);
        TextView nameView = view.findViewById(R.id.name);
        TextView codeView = view.findViewById(R.id.code);
        TextView navi = view.findViewById(R.id.navi);
        TextView board_remark = view.findViewById(R.id.remarks);
        TextView update_time = view.findViewById(R.id.update_time);
        TextView position_remark = view.findViewById(R.id.position_remark);
        TextView area = view.findViewById(R.id.area);
        NoScrollGridView gridView = view.findViewById(R.id.GridView);
        // The adapter is built from the application's current activity, not from the context
        // argument, so both must be usable when this runs.
        BoardDialogGridAdapter boardDialogGridAdapter = new BoardDialogGridAdapter(MyApp.getCurrentApplication().getCurrentActivity());
        gridView.setAdapter(boardDialogGridAdapter);
        // Photos are set before notifyDataSetChanged so the grid redraws from the new list.
        boardDialogGridAdapter.setPhotos(photos);
        boardDialogGridAdapter.notifyDataSetChanged();
        // Remark and position are parsed as HTML markup; when empty they are not set, so the
        // layout's default text stays.
        if(!StringUtils.isEmpty(board.getRemark())){
            board_remark.setText(Html.fromHtml(board.getRemark()));
        }
        if(!StringUtils.isEmpty(board.getPosition())){
            position_remark.setText(Html.fromHtml(board.getPosition()));
        }

        nameView.setText(board.getRiverName());
        codeView.setText(board.getBoardNo());
        update_time.setText(board.getUpdateDate());
        // The three names are joined with no separator, e.g. district "X", town "Y" and village
        // "Z" show as "XYZ".
        area.setText(board.getDistrictName() + board.getTownName() + board.getVillageName());

        navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start is labelled "当前位置" (current location) and the destination is given as
                // longitude then latitude strings, with the river name plus "公示牌" (notice board)
                // as title, a "公示牌查找" label, an empty list and the board itself.
                NavigationLauncher.showNavigationDialog(
                        MyApp.getCurrentApplication().getCurrentActivity(),
                        serverUrl, 
                        serverMobileUrl, 
                        "当前位置", 
                        String.valueOf(board.getLongitude()), 
                        String.valueOf(board.getLatitude()),
                        board.getRiverName() + "公示牌",
                        "公示牌查找",
                        new ArrayList<>(),
                        board
                        );
            }
        });

        return view;
    }
    
    /**
     * Fills a problem callout from a CenterProblem and adds a navigation button toward the
     * problem's coordinates.
     */
    public static View createProblemCallout(final Context context, final CenterProblem problem, final String serverUrl, final String serverMobileUrl) {
        View view = LayoutInflater.from(context).inflate(R.layout.callout_yan_problem_layout, null);
        TextView yan_problem_name_id = view.findViewById(R.id.problem_name);
        TextView yan_problem_type_id = view.findViewById(R.id.type);
        TextView area_id = view.findViewById(R.id.area_name);
        TextView river_name_id = view.findViewById(R.id.river_name);
        TextView yan_problem_position_id = view.findViewById(R.id.position_des);
        TextView yan_problem_handle_id = view.findViewById(R.id.problem_handle);
        TextView navi = view.findViewById(R.id.navi);

        yan_problem_name_id.setText(problem.getName());
        yan_problem_type_id.setText(problem.getType());
        area_id.setText(problem.getArea());
        river_name_id.setText(problem.getRiverName());
        yan_problem_position_id.setText(problem.getProblemDes());
        yan_problem_handle_id.setText(problem.getProblemHandle());

        // Line count is the handling text's length divided by 10 with integer division, e.g. 35
        // characters give 3 lines, and fewer than 10 characters give 0.
        int Numberlines = (problem.getProblemHandle().length()) / 10;
        yan_problem_handle_id.setLines(Numberlines);
        // Multi-line mode plus ScrollingMovementMethod lets text longer than the set line count
        // scroll inside the view instead of being cut off.
        yan_problem_handle_id.setSingleLine(false);
        yan_problem_handle_id.setVerticalScrollBarEnabled(true);
        yan_problem_handle_id.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        yan_problem_handle_id.setMovementMethod(new ScrollingMovementMethod());

        // A Board holding only the problem's latitude and longitude, as strings, is built because
        // the navigation call takes a Board argument.
        final Board board = new Board();
        board.setLatitude(String.valueOf(problem.getLatitude()));
        board.setLongitude(String.valueOf(problem.getLongitude()));
        navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same navigation call as the board callouts, with the problem name as title and
                // "问题查看" (problem view) as the label.
                NavigationLauncher.showNavigationDialog(
                        MyApp.getCurrentApplication().getCurrentActivity(),
                        serverMobileUrl, 
                        serverUrl, 
                        "当前位置", 
                        String.valueOf(problem.getLongitude()), 
                        String.valueOf(problem.getLatitude()),
                        problem.getName(),
                        "问题查看",
                        new ArrayList<>(),
                        board
                        );
            }
        });

        return view;
    }

    /**
     * Fills a water-quality station callout from plain strings; the detail button opens a web page
     * for the given station code.
     */
    public static View createHydrologyCallout(final Context context, String name,
                                              String river_name, String area_name, String location_name, String jiancelevel,
                                              String riverlevel, final String stationCode,String jibie) {
        View view = LayoutInflater.from(context).inflate(R.layout.callout_hydrologyfinder, null);
        TextView name_id = view.findViewById(R.id.name);
        TextView river_name_id = view.findViewById(R.id.river_name);
        TextView area_name_id = view.findViewById(R.id.area_name);
        TextView location_name_id = view.findViewById(R.id.location_name);
        TextView level_name_id = view.findViewById(R.id.level_name);
        TextView river_level_id = view.findViewById(R.id.river_level);
        TextView detail = view.findViewById(R.id.detail);
        name_id.setText(name);
        river_name_id.setText(river_name);
        area_name_id.setText(area_name);
        location_name_id.setText(location_name);
        river_level_id.setText(riverlevel);
        
        // The monitoring level code maps "1" to "国考" (national), "2" to "省考" (provincial) and "3"
        // to "市考" (city); any other code leaves the layout's default text.
        if (jiancelevel.equals("1")) {
            level_name_id.setText("国考");
        } else if (jiancelevel.equals("2")) {
            level_name_id.setText("省考");
        } else if (jiancelevel.equals("3")) {
            level_name_id.setText("市考");
        }
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page URL is a fixed address with the station code and sectionFlag=2 appended
                // as query parameters, passed to WebViewActivity under the extra key shown, e.g.
                // station "S1" gives "...stationCode=S1&sectionFlag=2".
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.waterboard.example:8891/page/work/waterQualitySection.html?&stationCode=" + stationCode
                        + "&sectionFlag=2");
                context.startActivity(intent);
                Logger.debug("devtag", "http://www.waterboard.example:8891//page/work/waterQualitySection.html?&stationCode=" + stationCode
                        + "&sectionFlag=2");
            }
        });

        return view;
    }

    /**
     * Outlet callout: the four strings are shown verbatim, and the view has no click handling.
     */
    public static View createOutletCallout(Context context, String name, String river_name, String leixing, String caizhi) {
        View view = LayoutInflater.from(context).inflate(R.layout.callout_outlet, null);
        TextView name_id = view.findViewById(R.id.name);
        TextView river_name_id = view.findViewById(R.id.river_name);
        TextView leixing_id = view.findViewById(R.id.type_name);
        TextView caizhi_id = view.findViewById(R.id.caizhi_name);
        name_id.setText(name);
        river_name_id.setText(river_name);
        leixing_id.setText(leixing);
        caizhi_id.setText(caizhi);

        return view;
    }

    /**
     * Pump callout: name, river and area strings are shown verbatim, with no click handling.
     */
    public static View createPumpCallout(Context context, String name, String river_name, String area_name) {
        View view = LayoutInflater.from(context).inflate(R.layout.callout_pump, null);
        TextView name_id = view.findViewById(R.id.name);
        TextView river_name_id = view.findViewById(R.id.river_name);
        TextView area_name_id = view.findViewById(R.id.area_name);

        name_id.setText(name);
        river_name_id.setText(river_name);
        area_name_id.setText(area_name);

        return view;
    }

    /**
     * 公示牌弹出对话框
     */
    public static View createBoardDialog(final Context context, final Board board, ArrayList<BoardPhoto> photos, final String serverUrl, final String serverMobileUrl, final int type, final String tabType, final boolean isEditMessage, final boolean isEditLocation, final boolean isDelete) {
        // Shows the same board details as createBoardCallout, plus three action buttons whose
        // visibility and behaviour follow the permission flags.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_board, null);
        final TextView nameView = view.findViewById(R.id.name);
        TextView codeView = view.findViewById(R.id.code);
        TextView navi = view.findViewById(R.id.navi);
        TextView board_remark = view.findViewById(R.id.remarks);
        TextView update_time = view.findViewById(R.id.update_time);
        TextView position_remark = view.findViewById(R.id.position_remark);
        TextView update_location = view.findViewById(R.id.update_location);
        TextView update_message = view.findViewById(R.id.update_message);
        TextView board_delete = view.findViewById(R.id.board_delete);
        TextView area = view.findViewById(R.id.area);
        NoScrollGridView gridView = view.findViewById(R.id.GridView);
        BoardDialogGridAdapter boardDialogGridAdapter = new BoardDialogGridAdapter(MyApp.getCurrentApplication().getCurrentActivity());
        gridView.setAdapter(boardDialogGridAdapter);
        boardDialogGridAdapter.setPhotos(photos);
        boardDialogGridAdapter.notifyDataSetChanged();
        if(!StringUtils.isEmpty(board.getRemark())){
            board_remark.setText(Html.fromHtml(board.getRemark()));
        }
        if(!StringUtils.isEmpty(board.getPosition())){
            position_remark.setText(Html.fromHtml(board.getPosition()));
        }

        nameView.setText(board.getRiverName());
        codeView.setText(board.getBoardNo());
        update_time.setText(board.getUpdateDate());
        area.setText(board.getDistrictName() + board.getTownName() + board.getVillageName());
        navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NavigationLauncher.showNavigationDialog(
                        MyApp.getCurrentApplication().getCurrentActivity(),
                        serverUrl, 
                        serverMobileUrl,
                        "当前位置", 
                        String.valueOf(board.getLongitude()), 
                        String.valueOf(board.getLatitude()),
                        board.getRiverName() + "公示牌",
                        "公示牌查找",
                        new ArrayList<>(),
                        board
                );
            }
        });
        update_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action handler re-checks its flag and shows a "无操作权限" (no permission) toast
                // instead of acting when it is false.
                if (!isEditLocation) {
                    ToastUtils.showToast("无操作权限");
                    return;
                }

                Intent intent = new Intent(context,
                        UpdateBoardLocationActivity.class);
                // The whole board goes in as an intent extra, so Board must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                context.startActivity(intent);
            }
        });
        update_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditMessage) {
                    ToastUtils.showToast("无操作权限");
                    return;
                }

                Intent intent = new Intent(context,
                        UpdateBoardMessageActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                context.startActivity(intent);
            }
        });
        board_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDelete) {
                    ToastUtils.showToast("无操作权限");
                    return;
                }

                // Type 1 requires the context to be a MyRiverNewActivity and type 2 a
                // MyRiverChiefNewActivity, or the cast throws; any other type makes delete do
                // nothing. The board id is passed as a string.
                if (type == 1) {
                    ((MyRiverNewActivity) context)
                            .confirmDeleteBoard(String.valueOf(board.getBoardId()));
                } else if (type == 2) {
                    ((MyRiverChiefNewActivity) context)
                            .showDeleteDialog(String.valueOf(board.getBoardId()));
                }
            }

        });
        // Buttons are shown only when their flag is true; when false they are removed from layout
        // with GONE, not just hidden.
        update_message.setVisibility(isEditMessage ? View.VISIBLE : View.GONE);
        update_location.setVisibility(isEditLocation ? View.VISIBLE : View.GONE);
        board_delete.setVisibility(isDelete ? View.VISIBLE : View.GONE);

        return view;
    }

    /**
     * 创建污水处理厂气泡
     */
    public static View createSewageCallout(Context context, RiverRelationSewage sewage) {
        // Fills a sewage-plant callout with name, type, area and daily capacity.
        View view = LayoutInflater.from(context).inflate(
                R.layout.callout_sewages, null);
        TextView sewagework_name = (TextView) view
                .findViewById(R.id.sewagework_name);
        TextView plant_area = view.findViewById(R.id.plant_area);
        TextView level = view.findViewById(R.id.level);
        TextView scale = view.findViewById(R.id.scale);
        sewagework_name.setText(sewage.getName());
        level.setText(sewage.getType());
        plant_area.setText(sewage.getArea());
        // Capacity gets the unit "万吨/日" (ten thousand tonnes per day), e.g. "12" shows "12万吨/日";
        // an empty value clears the field.
        if (!StringUtils.isEmpty(sewage.getCapacity())) {
            scale.setText(sewage.getCapacity() + "万吨/日");
        } else {
            scale.setText("");
        }
        return view;
    }

    /**
     * 创建水源地气泡
     */
    public static View createWaterSourceCallout(Context context, WaterSource source) {
        // Fills a water-source callout from a WaterSource; the field with id duanmianname shows
        // the entrance position.
        View view = LayoutInflater.from(context).inflate(
                R.layout.callout_watersource, null);
        TextView name = view.findViewById(R.id.shuiyuanname);
        TextView waterlevel = view.findViewById(R.id.shuiyuanjibie);
        TextView type = view.findViewById(R.id.shuiyuanType);
        TextView target = view.findViewById(R.id.target);
        TextView sectionname = (TextView) view
                .findViewById(R.id.duanmianname);
        TextView area = view.findViewById(R.id.area);
        TextView servicePopulation = (TextView) view
                .findViewById(R.id.fuwurenkou);
        TextView supply = view.findViewById(R.id.water_supply);
        name.setText(source.getName());
        waterlevel.setText(source.getWaterLevel());
        type.setText(source.getType());
        sectionname.setText(source.getEntrancePosition());
        area.setText(source.getSupplyRange());
        target.setText(source.getQuality());
        // Population gets the "万人" (ten thousand people) suffix and supply gets "万吨", e.g. "3"
        // shows "3万人"; empty values clear the field.
        if (StringUtils.isEmpty(source.getServicePopulation())) {
            servicePopulation.setText("");
        } else {
            servicePopulation.setText(source.getServicePopulation() + "万人");
        }
        if (StringUtils.isEmpty(source.getSupply())) {
            supply.setText("");
        } else {
            supply.setText(source.getSupply() + "万吨");
        }
        return view;
    }

}
