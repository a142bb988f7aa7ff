/*
 * Holds one reservoir's record entirely as strings. This includes its name (kept in searchStr),
 * district, water levels, storage capacities, dam dimensions, irrigation and water-surface areas,
 * supply population and basin name. It also holds a set of short coded attributes, the pair lgtd
 * and lttd, the linked river's id, name and type id, and a type with its name. Every accessor only
 * copies a String in or out. Numbers such as levels, lengths and areas therefore stay unparsed
 * text, and no unit or range is checked. Every field starts as null.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

public class ReservoirHydrology extends BaseModel{
	private String district;
	/**
	 * searchStr is the only field that holds the reservoir name, read and written through
	 * getSearchStr and setSearchStr.
	 */
	private String searchStr;	//水库名称
	/**
	 * Fields without a comment keep their short names as they stand. Each is an independent String
	 * with its own getter and setter, and none affects another.
	 */
	private String xjsj;
	/**
	 * Water levels and capacities are strings, so comparing two of them, such as ssw against jjsw,
	 * needs parsing first. Compared as text, "9" sorts after "10".
	 */
	private String ssw;			//死水位
	private String xlkr;		//汛限库容
	private String zkr;			//总库容
	private String zdbg;
	private String jjsw;		//警戒水位
	private String sjhsw;		//设计洪水位
	private String jhhsw;		//校核洪水位
	/**
	 * Dam sizes are documented in metres but stored as text. A value such as "12.5" is kept
	 * exactly as given, with no conversion.
	 */
	private String bdcd;		//坝顶长度(m)
	private String bdkd;		//坝顶宽度(m)
	private String bdgc;		//坝顶高程(m)
	private String ggmj;		//灌溉面积
	private String smmj;		//水面面积
	private String yzmj;
	private String gghddmcc;
	private String gghdjssj;
	private String kflysy;
	private String gsrk;		//供水人口
	private String lymc;		//流域名称
	private String yhdjgxs;
	private String yhdydgc;
	private String yhdzm;
	private String gghdjkgc;
	private String fhbzjh;
	private String fhzyss;
	private String fhbhgd;
	private String fhgsw;
	private String fhxzsw;
	private String fhbhmj;
	private String fhbhrk;
	private String fhkr;
	private String gghdjgxs;
	private String zcxsw;

	/**
	 * thkr, skr and lszgsw sit apart from the flood-control group above but behave the same way:
	 * plain strings defaulting to null.
	 */
	private String thkr;		//调洪库容
	private String skr;
	private String lszgsw;		//历史最高水位
	/**
	 * lgtd and lttd are a pair of strings. getLgtd sits with the other getters, while setLgtd and
	 * the lszgsw accessors come at the end of the class.
	 */
	private String lgtd;
	private String lttd;

	/**
	 * riverId is a String here, while RiverPolicy and RiverMapInfo hold riverId as an Integer.
	 * Values moving between these models therefore need converting, and a non-numeric string will
	 * not fit the Integer form.
	 */
	private String riverId;
	private String riverName;
	private String riverTypeID;

	/**
	 * type and typeName are independent, so setting one never updates the other.
	 */
	private String type;
	private String typeName;	//类别名称

	public String getBdcd() {
		return bdcd;
	}

	public String getBdgc() {
		return bdgc;
	}

	public String getBdkd() {
		return bdkd;
	}

	public String getDistrict() {
		return district;
	}

	public String getFhbhgd() {
		return fhbhgd;
	}

	public String getFhbhmj() {
		return fhbhmj;
	}

	public String getFhbhrk() {
		return fhbhrk;
	}

	public String getFhbzjh() {
		return fhbzjh;
	}

	public String getFhgsw() {
		return fhgsw;
	}

	public String getFhkr() {
		return fhkr;
	}

	public String getFhxzsw() {
		return fhxzsw;
	}

	public String getFhzyss() {
		return fhzyss;
	}

	public String getGghddmcc() {
		return gghddmcc;
	}

	public String getGghdjgxs() {
		return gghdjgxs;
	}

	public String getGghdjkgc() {
		return gghdjkgc;
	}

	public String getGghdjssj() {
		return gghdjssj;
	}

	public String getGgmj() {
		return ggmj;
	}

	public String getGsrk() {
		return gsrk;
	}

	public String getJhhsw() {
		return jhhsw;
	}

	public String getJjsw() {
		return jjsw;
	}

	public String getKflysy() {
		return kflysy;
	}

	public String getLgtd() {
		return lgtd;
	}

	public String getLttd() {
		return lttd;
	}

	public String getLymc() {
		return lymc;
	}

	public String getRiverId() {
		return riverId;
	}

	public String getRiverName() {
		return riverName;
	}

	public String getRiverTypeID() {
		return riverTypeID;
	}

	public String getSearchStr() {
		return searchStr;
	}

	public String getSjhsw() {
		return sjhsw;
	}

	public String getSkr() {
		return skr;
	}

	public String getSmmj() {
		return smmj;
	}

	public String getSsw() {
		return ssw;
	}

	public String getThkr() {
		return thkr;
	}

	public String getType() {
		return type;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getXjsj() {
		return xjsj;
	}

	public String getXlkr() {
		return xlkr;
	}

	public String getYhdjgxs() {
		return yhdjgxs;
	}

	public String getYhdydgc() {
		return yhdydgc;
	}

	public String getYhdzm() {
		return yhdzm;
	}

	public String getYzmj() {
		return yzmj;
	}

	public String getZcxsw() {
		return zcxsw;
	}

	public String getZdbg() {
		return zdbg;
	}

	public String getZkr() {
		return zkr;
	}
	
	public void setBdcd(String bdcd) {
		this.bdcd = bdcd;
	}

	public void setBdgc(String bdgc) {
		this.bdgc = bdgc;
	}

	public void setBdkd(String bdkd) {
		this.bdkd = bdkd;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setFhbhgd(String fhbhgd) {
		this.fhbhgd = fhbhgd;
	}

	public void setFhbhmj(String fhbhmj) {
		this.fhbhmj = fhbhmj;
	}

	public void setFhbhrk(String fhbhrk) {
		this.fhbhrk = fhbhrk;
	}

	public void setFhbzjh(String fhbzjh) {
		this.fhbzjh = fhbzjh;
	}

	public void setFhgsw(String fhgsw) {
		this.fhgsw = fhgsw;
	}

	public void setFhkr(String fhkr) {
		this.fhkr = fhkr;
	}

	public void setFhxzsw(String fhxzsw) {
		this.fhxzsw = fhxzsw;
	}

	public void setFhzyss(String fhzyss) {
		this.fhzyss = fhzyss;
	}

	public void setGghddmcc(String gghddmcc) {
		this.gghddmcc = gghddmcc;
	}

	public void setGghdjgxs(String gghdjgxs) {
		this.gghdjgxs = gghdjgxs;
	}

	public void setGghdjkgc(String gghdjkgc) {
		this.gghdjkgc = gghdjkgc;
	}

	public void setGghdjssj(String gghdjssj) {
		this.gghdjssj = gghdjssj;
	}

	public void setGgmj(String ggmj) {
		this.ggmj = ggmj;
	}

	public void setGsrk(String gsrk) {
		this.gsrk = gsrk;
	}

	public void setJhhsw(String jhhsw) {
		this.jhhsw = jhhsw;
	}

	public void setJjsw(String jjsw) {
		this.jjsw = jjsw;
	}

	public void setKflysy(String kflysy) {
		this.kflysy = kflysy;
	}

	public void setLttd(String lttd) {
		this.lttd = lttd;
	}

	public void setLymc(String lymc) {
		this.lymc = lymc;
	}

	public void setRiverId(String riverId) {
		this.riverId = riverId;
	}

	public void setRiverName(String riverName) {
		this.riverName = riverName;
	}

	public void setRiverTypeID(String riverTypeID) {
		this.riverTypeID = riverTypeID;
	}

	public void setSearchStr(String searchStr) {
		this.searchStr = searchStr;
	}

	public void setSjhsw(String sjhsw) {
		this.sjhsw = sjhsw;
	}

	public void setSkr(String skr) {
		this.skr = skr;
	}

	public void setSmmj(String smmj) {
		this.smmj = smmj;
	}

	public void setSsw(String ssw) {
		this.ssw = ssw;
	}

	public void setThkr(String thkr) {
		this.thkr = thkr;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setXjsj(String xjsj) {
		this.xjsj = xjsj;
	}

	public void setXlkr(String xlkr) {
		this.xlkr = xlkr;
	}

	public void setYhdjgxs(String yhdjgxs) {
		this.yhdjgxs = yhdjgxs;
	}

	public void setYhdydgc(String yhdydgc) {
		this.yhdydgc = yhdydgc;
	}

	public void setYhdzm(String yhdzm) {
		this.yhdzm = yhdzm;
	}

	public void setYzmj(String yzmj) {
		this.yzmj = yzmj;
	}

	public void setZcxsw(String zcxsw) {
		this.zcxsw = zcxsw;
	}

	public void setZdbg(String zdbg) {
		this.zdbg = zdbg;
	}

	public void setZkr(String zkr) {
		this.zkr = zkr;
	}

	public String getLszgsw() {
		return lszgsw;
	}

	public void setLszgsw(String lszgsw) {
		this.lszgsw = lszgsw;
	}

	/**
	 * This setter only stores the string. Its getter is declared earlier with the other getters.
	 */
	public void setLgtd(String lgtd) {
		this.lgtd = lgtd;
	}
}
