// Stand-in for VideoProcessor (com.hw.videoprocessor.VideoProcessor): re-encodes a video. Plain: the codec work is
// not done here, so process() throws and callers keep the original file.
package com.hw.videoprocessor;

import android.content.Context;

public class VideoProcessor {
    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input;
        private String output;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public void process() throws Exception {
            throw new UnsupportedOperationException("video processing not available: " + input);
        }
    }
}
