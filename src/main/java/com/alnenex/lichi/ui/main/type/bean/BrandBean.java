/*
 * Holds one JSON object whose keys are group labels (the digits 1 to 9, "#" and the letters A to
 * Z), with Gson mapping each key's array onto a list of BrandData records. A key missing from the
 * JSON leaves its field null, so callers must null-check each list before reading it.
 */
package com.alnenex.lichi.ui.main.type.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrandBean {

    @SerializedName("1")
    public List<BrandData> _a1;

    @SerializedName("2")
    public List<BrandData> _a2;

    @SerializedName("3")
    public List<BrandData> _a3;

    @SerializedName("4")
    public List<BrandData> _a4;

    @SerializedName("5")
    public List<BrandData> _a5;

    @SerializedName("6")
    public List<BrandData> _a6;

    @SerializedName("7")
    public List<BrandData> _a7;

    @SerializedName("8")
    public List<BrandData> _a8;

    @SerializedName("9")
    public List<BrandData> _a9;

    /**
     * JSON key "#" is bound to this field.
     */
    @SerializedName("#")
    public List<BrandData> _aaa;

    /**
     * The letter fields carry no annotation, so Gson matches them by field name: the JSON key must
     * be exactly "A", not "a".
     */
    public List<BrandData> A;

    public List<BrandData> B;

    public List<BrandData> C;

    public List<BrandData> D;

    public List<BrandData> E;

    public List<BrandData> F;

    public List<BrandData> G;

    public List<BrandData> H;

    public List<BrandData> I;

    public List<BrandData> J;

    public List<BrandData> K;

    public List<BrandData> L;

    public List<BrandData> M;

    public List<BrandData> N;

    public List<BrandData> O;

    public List<BrandData> P;

    public List<BrandData> Q;

    public List<BrandData> R;

    public List<BrandData> S;

    public List<BrandData> T;

    public List<BrandData> U;

    public List<BrandData> V;

    public List<BrandData> W;

    public List<BrandData> X;

    public List<BrandData> Y;

    public List<BrandData> Z;

    /**
     * One brand record; Serializable requires every field to be serializable, which boolean and
     * String both are.
     */
    public static class BrandData implements Serializable {
        public boolean isCheck;
        public String createTime;
        public String id;
        public String destDistrict;
        public String delFlag;
        public String address;
        public String addressDetail;
        public String brandImg;
        public String brandName;
        public String brandNo;
        public String brandSpell;
        public String destProvince;
        public String updateTime;
        public String destCity;
        public String isShow;
    }
}
