/*
 * A river chief board as the server lists it, read into fields whose names match the JSON keys,
 * plus two transient fields, a map title and a map position, that the map screen fills in after
 * loading. As a ClusterItem, a board gives the map clusterer its position through getLoaction and
 * its marker icon through getDrawAbleId, which chooses by chief level. Until setmLatLng is called
 * the position is null.
 */
package com.ixbefen.rivers.main.model;

import app.marker.ClusterItem;
import com.amap.api.maps.model.LatLng;
import com.ixbefen.base.model.BaseModel;
import com.lyc.rivers.R;

/**
 * A river chief board: its number, river, chief level, place and position.
 * Coordinates are kept as text; the map position and title are set by the map screen and not sent.
 */
public class Board extends BaseModel implements ClusterItem {
    /**
     * A primitive, so a board read without a boardId key keeps 0.
     */
    private int boardId;
    private String boardNo;
    private String title;
    private int riverId;
    private String riverName;
    /**
     * Kept as text and matched by exact string in getDrawAbleId, so "03" or " 1" does not count as
     * a known level.
     */
    private String levelId;
    private String areaCode;
    private String districtName;
    private String townName;
    private String villageName;
    private String position;
    private String latitude;
    private String longitude;
    private String remark;
    private String updateDate;
    /**
     * Transient, so Java serialization and Gson's default settings both skip this field and the
     * one below; a board passed on as a Serializable extra arrives without them.
     */
    private transient String mTitle;
    private transient LatLng mLatLng;

    public int getBoardId() {
        return boardId;
    }

    public String getBoardNo() {
        return boardNo;
    }

    public void setBoardNo(String boardNo) {
        this.boardNo = boardNo;
    }

    public String getTitle() {
        return title;
    }

    public int getRiverId() {
        return riverId;
    }

    public void setRiverId(int riverId) {
        this.riverId = riverId;
    }

    public String getRiverName() {
        return riverName;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getTownName() {
        return townName;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getPosition() {
        return position;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmLatLng(LatLng mLatLng) {
        this.mLatLng = mLatLng;
    }

    /**
     * Null until setmLatLng has been called on this same object, since the field is neither read
     * from JSON nor serialized.
     */
    @Override
    public LatLng getLoaction() {
        return mLatLng;
    }

    /**
     * The map icon follows the chief level: province, city, district, town (street), village.
     * District boards (3) take icon_board, the icon the map's layer list gives 区级.
     */
    @Override
    public int getDrawAbleId() {
        // Only "1", "2", "4" and "5" get their own icons; null levelId fails every equals call and
        // falls through to the default.
        if ("1".equals(levelId)) {
            return R.mipmap.board_one;
        } else if ("2".equals(levelId)) {
            return R.mipmap.board_two;
        } else if ("4".equals(levelId)) {
            return R.mipmap.board_four;
        } else if ("5".equals(levelId)) {
            return R.mipmap.board_five;
        }
        return R.mipmap.icon_board;
    }

}
