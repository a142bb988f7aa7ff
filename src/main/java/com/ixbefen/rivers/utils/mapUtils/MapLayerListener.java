/*
 * None of the 26 methods has a default body, so an implementer must provide all of them. The
 * method names do not follow the switch labels. MapLayerToggles maps each label to one method,
 * e.g. 街道 to onLevelThreeRiverChanged and 湖泊 to onStackChanged, so check that class before
 * changing what a method does.
 */
package com.ixbefen.rivers.utils.mapUtils;

/**
 * Callbacks of the blue-line map's layer and filter switches; each gets the switch's new state.
 */
public interface MapLayerListener {

    void onSeventhCategoryChanged(boolean isSelect);

    void onLevelTwoRiverChanged(boolean isSelect);

    void onLevelThreeRiverChanged(boolean isSelect);

    void onLevelFourRiverChanged(boolean isSelect);

    void onLevelFiveRiverChanged(boolean isSelect);

    void onFourthCategoryChanged(boolean isSelect);

    void onDistrictRiverChanged(boolean isSelect);

    void onTownRiverChanged(boolean isSelect);

    void onCommunityRiverChanged(boolean isSelect);

    void onReservoirChanged(boolean isSelect);

    void onStackChanged(boolean isSelect);

    void onMicroWaterChanged(boolean isSelect);

    void onPondChanged(boolean isSelect);

    void onEighthCategoryChanged(boolean isSelect);

    void onNinthCategoryChanged(boolean isSelect);

    void onPumpStationChanged(boolean isSelect);

    void onPhotoMapChanged(boolean isSelect);

    void onSecondLayerChanged(boolean isSelect);

    void onThirdLayerChanged(boolean isSelect);

    void onThirdCategoryChanged(boolean isSelect);

    void onFifthCategoryChanged(boolean isSelect);

    void onSecondCategoryChanged(boolean isSelect);

    void onFirstCategoryChanged(boolean isSelect);

    void onSixthCategoryChanged(boolean isSelect);

    /**
     * MapLayerToggles calls this from the 市 switch.
     */
    void onSelectAllChanged(boolean isSelect);

    void onFirstLayerChanged(boolean isSelect);
}
