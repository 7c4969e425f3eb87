// Stand-in for the UMP SDK's form error.
package com.google.android.ump;

public class FormError {
}
