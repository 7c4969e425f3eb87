// Stand-in for Google Play services TaskCompletionSource.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
}
