package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int fastScrollEnabled = 2130969054;
        public static final int fastScrollHorizontalThumbDrawable = 2130969055;
        public static final int fastScrollHorizontalTrackDrawable = 2130969056;
        public static final int fastScrollVerticalThumbDrawable = 2130969057;
        public static final int fastScrollVerticalTrackDrawable = 2130969058;
        public static final int layoutManager = 2130969210;
        public static final int recyclerViewStyle = 2130969536;
        public static final int reverseLayout = 2130969544;
        public static final int spanCount = 2130969639;
        public static final int stackFromEnd = 2130969650;

        private attr() {}
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131165374;
        public static final int fastscroll_margin = 2131165375;
        public static final int fastscroll_minimum_range = 2131165376;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165384;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165385;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165386;

        private dimen() {}
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131362215;

        private id() {}
    }

    public static final class styleable {
        public static final int[] RecyclerView;
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        static {
            RecyclerView = new int[]{
                    0x010100c4,
                    0x010100eb,
                    0x010100f1,
                    2130969054,
                    2130969055,
                    2130969056,
                    2130969057,
                    2130969058,
                    2130969210,
                    2130969544,
                    2130969639,
                    2130969650
            };
        }

        private styleable() {}
    }
}
