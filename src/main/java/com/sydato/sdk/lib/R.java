package com.sydato.sdk.lib;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int contentLayout = 2131427669;
        public static final int frameLayoutBGPreview = 2131427900;
        public static final int frameLayoutContent = 2131427901;
        public static final int unityContainer = 2131428987;
        public static final int pink = 2131428462;
        public static final int rootLayout = 2131428633;
        public static final int relativeLayout1 = 2131428554;
        public static final int layoutBGPreview = 2131428118;
        public static final int layoutContent = 2131428119;

    }

    public static final class layout {

        private layout() {
        }

        public static final int bgcardio_unity_layout = 2131623977;
        public static final int bgcardio_sample_activity = 2131623976;
    }
}
