/*
 * Retrofit interface that loads one event by id and registers the device's push token for that
 * event. The eventId is put into each URL path.
 */
package co.quavazo.bundesapp.data.event

import co.quavazo.bundesapp.data.notifications.fcm.entity.FcmToken
import co.quavazo.bundesapp.domain.event.entity.Event

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import io.reactivex.Completable
import io.reactivex.Observable

interface EventApi {

    @GET("/events/events/{eventId}.json")
    fun getEvent(@Path("eventId") eventId: String): Observable<Event>

    @POST("/events/events/{eventId}/device_tokens")
    fun uploadPushToken(@Path("eventId") eventId: String, @Body token: FcmToken): Completable
}
