// Stand-in for Unity services' file provider lambda.
package com.unity3d.services.core.di;

public class k_2 {
    public k_2(android.content.Context context, int kind) {
    }
}
