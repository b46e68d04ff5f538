package androidx.coordinatorlayout;

public final class R {
    private R() {}

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130968919;
        public static final int keylines = 2130969200;
        public static final int layout_anchor = 2130969211;
        public static final int layout_anchorGravity = 2130969212;
        public static final int layout_behavior = 2130969213;
        public static final int layout_dodgeInsetEdges = 2130969262;
        public static final int layout_insetEdge = 2130969272;
        public static final int layout_keyline = 2130969273;
        public static final int statusBarBackground = 2130969668;

        private attr() {}
    }

    public static final class id {
        public static final int bottom = 2131361927;
        public static final int end = 2131362059;
        public static final int left = 2131362225;
        public static final int none = 2131362366;
        public static final int right = 2131362442;
        public static final int start = 2131362560;
        public static final int top = 2131362645;

        private id() {}
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2131952787;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] CoordinatorLayout_Layout;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;

        static {
            CoordinatorLayout = new int[]{
                    2130969200,
                    2130969668
            };
            CoordinatorLayout_Layout = new int[]{
                    0x010100b3,
                    2130969211,
                    2130969212,
                    2130969213,
                    2130969262,
                    2130969272,
                    2130969273
            };
        }

        private styleable() {}
    }
}
