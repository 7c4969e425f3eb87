// Stand-in for the adcom protobuf messages (com.explorestack.protobuf.adcom.Context): builders keep what is set.
package com.explorestack.protobuf.adcom;

import java.util.ArrayList;
import java.util.List;

public final class Context {
    public static final class User {
        public static final class Builder {
            public String id, gender, keywords;
            public int yob;
            public final List<Data> data = new ArrayList<>();

            /**
             * Null strings are kept by these setters, whereas protobuf-generated setters throw
             * NullPointerException on null.
             */
            public Builder setId(String v) { id = v; return this; }
            public Builder setYob(int v) { yob = v; return this; }
            public Builder setGender(String v) { gender = v; return this; }
            public Builder setKeywords(String v) { keywords = v; return this; }
            public Builder addData(Data v) { data.add(v); return this; }
        }
    }

    public static final class Data {
        public final String id;
        public final List<Segment> segments;

        Data(String id, List<Segment> segments) {
            this.id = id;
            this.segments = segments;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String id;
            private final List<Segment> segments = new ArrayList<>();

            public Builder setId(String v) { id = v; return this; }
            public Builder addSegment(Segment.Builder v) { segments.add(new Segment(v.id, v.value)); return this; }
            /**
             * The built message holds a modifiable copy of the segments, whereas protobuf-built
             * messages hold unmodifiable lists.
             */
            public Data build() { return new Data(id, new ArrayList<>(segments)); }
        }

        public static final class Segment {
            public final String id, value;

            Segment(String id, String value) {
                this.id = id;
                this.value = value;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder {
                String id, value;

                /**
                 * Null is kept here too, unlike protobuf-generated setters, which throw
                 * NullPointerException.
                 */
                public Builder setId(String v) { id = v; return this; }
                public Builder setValue(String v) { value = v; return this; }
            }
        }
    }

    public static final class Geo {
        public static final class Builder {
            public float lat, lon;
            public int accur;
            public long lastfix;
            public String city, zip;
        }
    }

    public static final class Device {
        public static final class Builder {
            public float pxratio;
            public int ppi;
            public String model, hwv, ua, ifa, mccmnc, carrier;
            public boolean lmt;

            public Builder setPxratio(float v) { pxratio = v; return this; }
            public Builder setPpi(int v) { ppi = v; return this; }
            public Builder setModel(String v) { model = v; return this; }
            public Builder setHwv(String v) { hwv = v; return this; }
            public Builder setUa(String v) { ua = v; return this; }
        }

        public static final class AudioContext {
            public final float volumelevel;

            AudioContext(float volumelevel) { this.volumelevel = volumelevel; }

            public static Builder newBuilder() { return new Builder(); }

            public static final class Builder {
                private float volumelevel;

                public Builder setVolumelevel(float v) { volumelevel = v; return this; }
                public AudioContext build() { return new AudioContext(volumelevel); }
            }
        }
    }
}
