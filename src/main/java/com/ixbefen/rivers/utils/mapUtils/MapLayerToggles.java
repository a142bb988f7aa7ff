/*
 * setup stores one MapLayerListener in a static field. Each of the 26 setters forwards its boolean
 * to exactly one callback, and every MapLayerListener method has exactly one setter here. Calls
 * made before setup, or after setup(null), do nothing because each setter checks for null first.
 * Adding a switch means adding a setter here and a callback to MapLayerListener, which every
 * implementing screen then has to provide.
 */
package com.ixbefen.rivers.utils.mapUtils;

/**
 * Passes the layer switches of the blue-line map's switch list (RiverSwitchAdapter) on to the map
 * screen set up last. Each setter is named after its switch's label and calls the callback of the
 * same layer; with no screen set up the switches only change their own state.
 */
public class MapLayerToggles {

    /**
     * Shared by all setters, so a later setup sends every switch to the new screen.
     */
    private static MapLayerListener listener;

    public static void setup(MapLayerListener mapLayerListener) {
        listener = mapLayerListener;
    }

    /** 市 */
    public static void setCityVisible(boolean visible) {
        if (listener != null) listener.onSelectAllChanged(visible);
    }

    /** 街道 */
    public static void setStreetVisible(boolean visible) {
        // 街道 uses a river-grade callback, level three, which sits between the city rivers' level
        // two and the small reservoirs' levels four and five.
        if (listener != null) listener.onLevelThreeRiverChanged(visible);
    }

    /** 市级河道 */
    public static void setCityRiversVisible(boolean visible) {
        if (listener != null) listener.onLevelTwoRiverChanged(visible);
    }

    /** 区级河道 */
    public static void setDistrictRiversVisible(boolean visible) {
        if (listener != null) listener.onDistrictRiverChanged(visible);
    }

    /** 镇级河道 */
    public static void setTownRiversVisible(boolean visible) {
        if (listener != null) listener.onTownRiverChanged(visible);
    }

    /** 社区河道 */
    public static void setCommunityRiversVisible(boolean visible) {
        if (listener != null) listener.onCommunityRiverChanged(visible);
    }

    /** 中型水库 */
    public static void setMediumReservoirsVisible(boolean visible) {
        // Only the medium reservoirs have onReservoirChanged; the two small reservoir sizes reuse
        // the river-grade callbacks for levels four and five.
        if (listener != null) listener.onReservoirChanged(visible);
    }

    /** 小一型水库 */
    public static void setSmallReservoirsTypeOneVisible(boolean visible) {
        if (listener != null) listener.onLevelFourRiverChanged(visible);
    }

    /** 小二型水库 */
    public static void setSmallReservoirsTypeTwoVisible(boolean visible) {
        if (listener != null) listener.onLevelFiveRiverChanged(visible);
    }

    /** 湖泊 */
    public static void setLakesVisible(boolean visible) {
        // Lakes use onStackChanged, while the ponds and small water bodies below each have a
        // callback of their own.
        if (listener != null) listener.onStackChanged(visible);
    }

    /** 重点塘坝 */
    public static void setKeyPondDamsVisible(boolean visible) {
        if (listener != null) listener.onPondChanged(visible);
    }

    /** 小微水体 */
    public static void setSmallWaterBodiesVisible(boolean visible) {
        if (listener != null) listener.onMicroWaterChanged(visible);
    }

    /** 中型水闸 */
    public static void setMediumSluicesVisible(boolean visible) {
        // The sluices take the first three numbered categories in order. The pump stations take
        // onPumpStationChanged for the medium size and then categories four to six.
        if (listener != null) listener.onFirstCategoryChanged(visible);
    }

    /** 小型水闸 */
    public static void setSmallSluicesVisible(boolean visible) {
        if (listener != null) listener.onSecondCategoryChanged(visible);
    }

    /** 其他水闸 */
    public static void setOtherSluicesVisible(boolean visible) {
        if (listener != null) listener.onThirdCategoryChanged(visible);
    }

    /** 中型泵站 */
    public static void setMediumPumpStationsVisible(boolean visible) {
        if (listener != null) listener.onPumpStationChanged(visible);
    }

    /** 小一型泵站 */
    public static void setSmallPumpStationsTypeOneVisible(boolean visible) {
        if (listener != null) listener.onFourthCategoryChanged(visible);
    }

    /** 小二型泵站 */
    public static void setSmallPumpStationsTypeTwoVisible(boolean visible) {
        if (listener != null) listener.onFifthCategoryChanged(visible);
    }

    /** 其他泵站 */
    public static void setOtherPumpStationsVisible(boolean visible) {
        if (listener != null) listener.onSixthCategoryChanged(visible);
    }

    /** 穿堤建筑物: 面 */
    public static void setSurfacesVisible(boolean visible) {
        // The two dike-crossing switches take categories seven and eight; category nine goes to
        // the management lines at the end.
        if (listener != null) listener.onSeventhCategoryChanged(visible);
    }

    /** 穿堤建筑物: 线 */
    public static void setLinesVisible(boolean visible) {
        if (listener != null) listener.onEighthCategoryChanged(visible);
    }

    /** 正摄图 */
    public static void setOrthophotoVisible(boolean visible) {
        if (listener != null) listener.onPhotoMapChanged(visible);
    }

    /** 主城蓝线: 蓝线 */
    public static void setBlueLinesVisible(boolean visible) {
        // The three blue-line switches use the numbered layer callbacks, a series separate from
        // the numbered categories.
        if (listener != null) listener.onFirstLayerChanged(visible);
    }

    /** 主城蓝线: 河口线 */
    public static void setEstuaryLinesVisible(boolean visible) {
        if (listener != null) listener.onSecondLayerChanged(visible);
    }

    /** 主城蓝线: 中心线 */
    public static void setCenterLinesVisible(boolean visible) {
        if (listener != null) listener.onThirdLayerChanged(visible);
    }

    /** 管理范围线 */
    public static void setManagementLinesVisible(boolean visible) {
        if (listener != null) listener.onNinthCategoryChanged(visible);
    }
}
