/*
 * Feeds an ExpandableListView with titled groups whose rows each pair a label with an on/off
 * switch. The groups and children lists run in parallel: children.get(i) holds the SwitchModel
 * rows shown under groups.get(i). Binding a child row sets its switch from the model's isSelect
 * flag and then installs a listener chosen by exact match on the row's label. Toggling writes the
 * new state back into that same SwitchModel and asks the list to redraw. For labels tied to a
 * layer, it also calls the matching static MapLayerToggles setter. Group and child views are
 * recycled through holder objects kept in each view's tag.
 */
package app.rivers.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.base.view.SwitchView;
import com.ixbefen.rivers.message.model.SwitchModel;

import com.ixbefen.rivers.utils.mapUtils.MapLayerToggles;

import java.util.List;

/**
 * The adapter keeps no switch state of its own. The SwitchModel objects inside children are the
 * only record of which switches are on: binding reads them and the listeners write them.
 */
public class RiverSwitchAdapter extends BaseExpandableListAdapter {

	/**
	 * Used only as the Context for LayoutInflater when group or child rows are first created.
	 */
	public Activity activity;
	/**
	 * The group titles. Their size is the group count, so children must hold at least this many
	 * lists, or getChildrenCount and getChildView throw IndexOutOfBoundsException for the extra
	 * groups.
	 */
	public List<String> groups;
	/**
	 * One list of rows per group, indexed like groups. The listeners change these SwitchModel
	 * objects in place, so any code holding the same lists sees the toggled isSelect values.
	 */
	public List<List<SwitchModel>> children;

	/**
	 * Stores the three references exactly as passed, with no copy and no null check. A null groups
	 * or children list fails the first time the list asks for counts.
	 */
	public RiverSwitchAdapter(Activity activity, List<String> groups, List<List<SwitchModel>> children) {
		this.activity = activity;
		this.groups = groups;
		this.children = children;
	}

	/**
	 * Swaps in new row lists without notifying the list; the new data appears after the next
	 * notifyDataSetChanged. Listeners already installed read this field when they fire, so they
	 * look their position up in whatever list it holds at that moment, not the list present when
	 * they were created.
	 */
	public void setChildren(List<List<SwitchModel>> children) {
		this.children = children;
	}

	/**
	 * Returns the SwitchModel at the two positions as a plain Object; callers must cast it back.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	/**
	 * Every child reports id 0. Because hasStableIds returns false, the list does not rely on
	 * these ids to match rows across data changes.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	/**
	 * Binds one child row. The row is reused or inflated, the label and switch are refreshed from
	 * the model, and a listener is picked by label. Both positions are final so the listener,
	 * which can fire long after this method returns, still reaches the same index in children.
	 */
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder;
		// convertView is null only when the list has no recycled row to hand back. Inflating with
		// a null parent means the root layout parameters from the XML are not applied to the row.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_blue_child, null);
			holder = new ChildHolder();
			holder.childName = convertView.findViewById(R.id.childName);
			holder.switchView = convertView.findViewById(R.id.childSwitch);
			// Keeping the holder in the tag lets later binds of a recycled row skip both
			// findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		// A recycled row still shows the text of the child it last displayed, so the label is
		// rewritten on every bind.
		holder.childName.setText(children.get(groupPosition).get(childPosition).getName());
		// The switch follows the model, not the recycled view. For example, if a row last showed a
		// child whose isSelect was true and is reused for one whose isSelect is false, this takes
		// the else path and setOpened(false) turns the switch off.
		if (children.get(groupPosition).get(childPosition).isSelect()) {
			holder.switchView.setOpened(true);
		} else {
			holder.switchView.setOpened(false);
		}
		// Each switch stores its state in the model and, for most items, toggles the matching map layer
		if (children.get(groupPosition).get(childPosition).getName().equals("市")) {
			// Label "市". Labels are compared with String.equals, so only an exact string (same
			// characters, no extra spaces) selects a branch, and the first matching branch in this
			// chain wins.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				// setOpened shows the new state at once. setSelect stores it in the SwitchModel so
				// the next bind of this row, which reads isSelect, shows the same thing.
				// notifyDataSetChanged then has the list rebind its visible rows from the models.
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true);
				// The layer setter receives the same boolean the model now holds: true here, false
				// in the off handler below.
				notifyDataSetChanged(); MapLayerToggles.setCityVisible(true);
			} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged();
			// The off handler mirrors the on handler step for step, passing false wherever the on
			// handler passes true.
			MapLayerToggles.setCityVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("区")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true);
				notifyDataSetChanged(); } @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("街道")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true);
				notifyDataSetChanged(); MapLayerToggles.setStreetVisible(true);
			} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged();
			MapLayerToggles.setStreetVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("市级河道")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true);
				notifyDataSetChanged(); MapLayerToggles.setCityRiversVisible(true);
			} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setCityRiversVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("区级河道")) {
			// Same sequence as the other branches: switch first, then model, redraw request and
			// layer setter.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) { holder.switchView.setOpened(true);
				children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setDistrictRiversVisible(true);
			} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false);
				notifyDataSetChanged(); MapLayerToggles.setDistrictRiversVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("镇级河道")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) { holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true);
				notifyDataSetChanged(); MapLayerToggles.setTownRiversVisible(true);
			} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setTownRiversVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("社区河道")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) { holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true);
				notifyDataSetChanged(); MapLayerToggles.setCommunityRiversVisible(true);
			} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setCommunityRiversVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("中型水库")) {
			// "中型水库", "小一型水库" and "小二型水库" map to setMediumReservoirsVisible,
			// setSmallReservoirsTypeOneVisible and setSmallReservoirsTypeTwoVisible. Each label is
			// matched whole, so none of them captures another.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) { holder.switchView.setOpened(true);
				children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setMediumReservoirsVisible(true);
			} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false);
				notifyDataSetChanged(); MapLayerToggles.setMediumReservoirsVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("小一型水库")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setSmallReservoirsTypeOneVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setSmallReservoirsTypeOneVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("小二型水库")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) { holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setSmallReservoirsTypeTwoVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setSmallReservoirsTypeTwoVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("湖泊")) {
			// Example: suppose "湖泊" is child 3 of group 0 and the user turns its switch on.
			// toggleToOn opens the switch, marks children.get(0).get(3) selected, requests a
			// redraw and calls setLakesVisible(true). When the row is next bound, isSelect is
			// true, so the switch is set opened again.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setLakesVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setLakesVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("重点塘坝")) {
			// "重点塘坝" and the following "小微水体" pass their state to setKeyPondDamsVisible and
			// setSmallWaterBodiesVisible respectively.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) { holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setKeyPondDamsVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setKeyPondDamsVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("小微水体")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setSmallWaterBodiesVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setSmallWaterBodiesVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("中型水闸")) {
			// "中型水闸", "小型水闸" and "其他水闸" drive setMediumSluicesVisible, setSmallSluicesVisible and
			// setOtherSluicesVisible. Each listener touches only its own setter.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setMediumSluicesVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setMediumSluicesVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("小型水闸")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setSmallSluicesVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setSmallSluicesVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("其他水闸")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setOtherSluicesVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setOtherSluicesVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("中型泵站")) {
			// "中型泵站", "小一型泵站", "小二型泵站" and "其他泵站" drive the four pump-station setters. Because
			// matching is exact, the shorter label "泵站" further down never reaches these branches.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setMediumPumpStationsVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setMediumPumpStationsVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("小一型泵站")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setSmallPumpStationsTypeOneVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setSmallPumpStationsTypeOneVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("小二型泵站")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setSmallPumpStationsTypeTwoVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setSmallPumpStationsTypeTwoVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("其他泵站")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setOtherPumpStationsVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setOtherPumpStationsVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("面")) {
			// "面" and the next label "线" toggle setSurfacesVisible and setLinesVisible. These
			// one-character labels must match the whole name, so longer labels ending in "线" fall
			// through to their own branches.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setSurfacesVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setSurfacesVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("线")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setLinesVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setLinesVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("正摄图")) {
			// "正摄图" passes its state to setOrthophotoVisible, with the model updated first, as in
			// every branch.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setOrthophotoVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setOrthophotoVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("蓝线")) {
			// "蓝线", "河口线", "中心线" and "管理范围线" map to setBlueLinesVisible, setEstuaryLinesVisible,
			// setCenterLinesVisible and setManagementLinesVisible, one setter per label.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setBlueLinesVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setBlueLinesVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("河口线")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setEstuaryLinesVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setEstuaryLinesVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("中心线")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setCenterLinesVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setCenterLinesVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("管理范围线")) {
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); MapLayerToggles.setManagementLinesVisible(true);
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); MapLayerToggles.setManagementLinesVisible(false); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("河道保护线")) {
			// "河道保护线" runs the switch, model and redraw steps but calls no layer setter, so its
			// on/off state lives only in the SwitchModel.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
				@Override
				public void toggleToOn(SwitchView switchView) {
					holder.switchView.setOpened(true);
					children.get(groupPosition).get(childPosition).setSelect(true);
					// The redraw request lets every visible row re-read its model, so on-screen
					// switches match the stored isSelect values.
					notifyDataSetChanged();
				}

				@Override
				public void toggleToOff(SwitchView switchView) {
					holder.switchView.setOpened(false);
					children.get(groupPosition).get(childPosition).setSelect(false);
					notifyDataSetChanged();
				}
			});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("基准线")) {
			// "基准线" behaves like "河道保护线": the state is recorded in the model and nothing else is
			// toggled.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
				@Override
				public void toggleToOn(SwitchView switchView) {
					holder.switchView.setOpened(true);
					children.get(groupPosition).get(childPosition).setSelect(true);
					notifyDataSetChanged();
				}

				@Override
				public void toggleToOff(SwitchView switchView) {
					holder.switchView.setOpened(false);
					children.get(groupPosition).get(childPosition).setSelect(false);
					notifyDataSetChanged();
				}
			});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("泵站")) {
			// This branch is reached only for the exact label "泵站", not for the longer
			// pump-station labels above. It updates just the switch and the model.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged();
			} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("排口")) {
			// "排口" also stores its state without any MapLayerToggles call.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) { holder.switchView.setOpened(true);
				children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged(); } @Override public void toggleToOff(SwitchView switchView) {
				holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); }});
		} else if (children.get(groupPosition).get(childPosition).getName().equals("河长公示牌")) {
			// "河长公示牌" is the last label checked and likewise changes only the switch and its
			// SwitchModel.
			holder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() { @Override public void toggleToOn(SwitchView switchView) {
				holder.switchView.setOpened(true); children.get(groupPosition).get(childPosition).setSelect(true); notifyDataSetChanged();
		} @Override public void toggleToOff(SwitchView switchView) { holder.switchView.setOpened(false); children.get(groupPosition).get(childPosition).setSelect(false); notifyDataSetChanged(); }});
		}
		setChildren(children);
		notifyDataSetChanged();
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Indexes children by group position, so it throws if children has fewer lists than groups
		// has titles.
		return children.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Returns the title string for the position, as a plain Object.
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// The group count comes from groups alone; children is not consulted here.
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Every group reports id 0, in line with hasStableIds returning false.
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupHolder holder;
		if (convertView == null) {
			// As with child rows, no parent is passed, so the root layout parameters of the group
			// layout are not applied.
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_blue_group, null);
			holder = new GroupHolder();
			holder.groupName = convertView.findViewById(R.id.text_master);
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}
		// Overwrites the text left over from whichever group this recycled row showed before.
		holder.groupName.setText(groups.get(groupPosition));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// false tells the list that the constant 0 ids cannot identify items across data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows are not selectable, so the list does not treat a tap on the row itself as a
		// child click. State changes come only through the switch listener.
		return false;
	}

	/**
	 * Caches the two views of a child row after its first inflate. There is one holder per row
	 * view, stored in that view's tag.
	 */
	public static class ChildHolder {
		public TextView childName;
		/**
		 * Because rows are recycled, this SwitchView serves whichever child the row currently
		 * shows, and the listeners installed during binding are attached to it.
		 */
		public SwitchView switchView;
	}

	/**
	 * Caches the title view of a group row so recycled group rows skip findViewById.
	 */
	public static class GroupHolder {
		public TextView groupName;
	}
}
