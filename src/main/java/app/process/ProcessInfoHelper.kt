/*
 * Lists the running processes that share the app's uid as ProcessDetails and finds the calling
 * process among them. An entry is marked default when its name equals the application's main
 * process name. getCurrentProcess calls getAppProcesses and matches on pid. When no entry matches,
 * it builds a fallback from the platform process-name APIs, with importance 0 and default set to
 * false.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.common.j_2
import processdetails.ProcessDetails
import processdetails.ProcessDetailsBuilder
import processdetails.ProcessDetailsImpl

class ProcessInfoHelper {
    companion object {
        val instance: ProcessInfoHelper = ProcessInfoHelper()
    }

    fun getAppProcesses(context: Context): kotlin.collections.ArrayList<ProcessDetails>? {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list gives an empty list here, so the result
        // is empty rather than null.
        val allRunningProcesses = activityManager?.runningAppProcesses ?: emptyList()

        val filteredRunningProcesses =
            allRunningProcesses.filterIsInstance<ActivityManager.RunningAppProcessInfo>()
                .filter { it.uid == uid }

        return filteredRunningProcesses.mapTo(ArrayList(filteredRunningProcesses.size)) { processInfo ->
            val name = processInfo.processName
            if (name == null) {
                j_2.r("Null processName")
                // This is a non-local return from the inline mapTo lambda, so one nameless process
                // makes the whole call return null and drops the other entries.
                return null
            }
            val builder = ProcessDetailsBuilder()
            builder.processName = name
            builder.pid = processInfo.pid
            // the builder tracks which primitive fields were set in a bit mask
            val setMask = (builder.setMask.toInt() or 1).toByte()
            builder.importance = processInfo.importance
            // Bits accumulate in the order pid 1, importance 2, defaultProcess 4; starting from 0,
            // the mask ends at 7.
            builder.setMask = (setMask.toInt() or 2).toByte()
            builder.defaultProcess = name == processName
            builder.setMask = (builder.setMask.toInt() or 4).toByte()
            builder.build()
        }
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val pid = Process.myPid()
        // The !! throws NullPointerException whenever getAppProcesses returned null because of a
        // nameless process.
        return getAppProcesses(context)!!.find { (it as ProcessDetailsImpl).pid == pid }
            ?: run {
                val builder = ProcessDetailsBuilder()
                builder.processName = when {
                    // API levels above TIRAMISU use myProcessName, levels P through TIRAMISU use
                    // Application.getProcessName, and older levels get an empty name.
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                    else -> ""
                }
                builder.pid = pid
                val setMask = (builder.setMask.toInt() or 1).toByte()
                builder.importance = 0
                builder.defaultProcess = false
                // All three bits are set in one write here; starting from 0, this gives 7, the
                // same as the per-field sequence in getAppProcesses.
                builder.setMask = ((setMask.toInt() or 2) or 4).toByte()
                builder.build()
            }
    }
}
