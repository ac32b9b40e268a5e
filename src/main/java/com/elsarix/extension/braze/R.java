package com.elsarix.extension.braze;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int content_cards = 0x7f0a0188;
    }

    public static final class layout {
        private layout() {}

        public static int activity_braze_content_card = 0x7f0d001c;
    }
}
