// Stand-in for Play services' shared flag storage config: snapshot (c), enabled (h, a), types (b), dirs (d, e), allow (f) and deny (g) lists.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class lf_2 {
    public v1_2 c;
    public boolean h;
    public boolean a;
    public List<n1_2> b = new ArrayList<>();
    public String d = "";
    public String e = "";
    public List<String> f = new ArrayList<>();
    public List<String> g = new ArrayList<>();
}
