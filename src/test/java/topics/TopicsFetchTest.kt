/*
 * Replaces the Topics service behind the fetcher that ConsentIntentFactory.obtain returns with an
 * in-process fake. The test checks that fetch turns the fake's one topic into a TopicsResult and
 * passes the SDK name and observation flag through. The fake calls the callback straight from
 * getTopics.
 */
package topics

import android.adservices.common.CallerMetadata
import android.adservices.topics.GetTopicsParam
import android.adservices.topics.GetTopicsResult
import android.adservices.topics.IGetTopicsCallback
import android.adservices.topics.ITopicsService
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import com.android.adservices.ServiceBinder
import consent.ConsentIntentFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class TopicsFetchTest {
    @Test
    fun fetchReturnsTheTopicsThatThePlatformServiceGives() {
        val fetcher = ConsentIntentFactory.obtain(RuntimeEnvironment.getApplication())
        var asked: GetTopicsParam? = null
        // Records the request and answers at once with taxonomy version 2, model version 5, topic
        // 10 and empty encrypted lists.
        val service = object : ITopicsService {
            override fun getTopics(param: GetTopicsParam, meta: CallerMetadata, callback: IGetTopicsCallback) {
                asked = param
                callback.onResult(
                    GetTopicsResult.Builder().setResultCode(0).setTaxonomyVersions(listOf(2L)).setModelVersions(listOf(5L))
                        .setTopics(listOf(10)).setEncryptedTopics(listOf()).setEncryptionKeys(listOf()).setEncapsulatedKeys(listOf()).build()
                )
            }

            override fun asBinder() = null
        }
        // Reflection swaps the binder inside the fetcher's TopicsManager, so getTopics reaches the
        // fake instead of a bound platform service; unbindFromService does nothing because nothing
        // was bound.
        val manager = ReflectionHelpers.getField<TopicsManager>(fetcher, "topicsManager")
        ReflectionHelpers.setField(manager, "mServiceBinder", object : ServiceBinder<ITopicsService>() {
            override fun getService() = service

            override fun unbindFromService() {}
        })
        // fetch suspends, so runBlocking drives it to a result on the test thread.
        val result = runBlocking { fetcher.fetch(TopicsParams("sdk", true)) }
        // The three values become one Topic: taxonomy 2, model 5, topic 10.
        assertEquals(TopicsResult(listOf(Topic(2L, 5L, 10))), result)
        assertEquals(listOf("sdk", true), listOf(asked!!.sdkName, asked!!.shouldRecordObservation()))
    }
}
