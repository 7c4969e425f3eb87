// Stand-in for the Material date picker.
package com.google.android.material.datepicker;

public class j_2 {
}
