package com.zalrerex.sdk.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the room's
 * interaction settings (switches of the side-bar features), its goods, ads and menu tabs. Every
 * switch has enable (1 = on).
 */
public class LifeConfig {
    public GlobalBean global;
    public List<GoodsBean> goods;
    public List<AdBean> adList;
    public ContentBean content;

    public static class GlobalBean {
        @SerializedName("switch")
        public SwitchBean switchX;

        public static class SwitchBean {
            public PopUpBean popUp;
            public FocusBean focus;
            public EnableBean inviteRanking;
            public StoreBean store;
            public EnableBean ad;
            public BackgroundBean background;
            public EnableBean number;
            public BannerBean banner;
            public IntroBean intro;

            public static class EnableBean {
                public int enable;
            }

            /** The popup list entry of the side bar. */
            public static class PopUpBean {
                public int enable;
                public DataBean data;

                public static class DataBean {
                    public String image;
                    public String name;
                    public String title;
                }
            }

            /** Following the presenter: popUp 1 shows the QR code of url on entry. */
            public static class FocusBean {
                public int enable;
                public DataBean data;

                public static class DataBean {
                    public int popUp;
                    public String url;
                }
            }

            /** The goods entry: type 1 lists the goods, 2 opens data.url, 3 shows data.qrcode. */
            public static class StoreBean {
                public int enable;
                public int type;
                public DataBean data;

                public static class DataBean {
                    public String url;
                    public String qrcode;
                }
            }

            public static class BackgroundBean {
                public int enable;
                public String url;
            }

            public static class BannerBean {
                public int enable;
                public List<BannerItem> data;
            }

            /** type 1 opens link, type 2 dials tel. */
            public static class BannerItem {
                public String imgurl;
                public int type;
                public String link;
                public String tel;
            }

            public static class IntroBean {
                public String url;
            }
        }
    }

    /** A goods item; putaway 0 is off the shelf, 2 is recommended. */
    public static class GoodsBean {
        public String id;
        public String name;
        public String img;
        public String price;
        public String originalPrice;
        public String url;
        public String link_text;
        public String qrcode;
        public String tab;
        public int putaway;
    }

    public static class AdBean {
        public String img;
        public String url;
    }

    public static class ContentBean {
        public List<TabDataBean> tabData;

        public static class TabDataBean {
            public String title;
            public String type;
        }
    }
}
