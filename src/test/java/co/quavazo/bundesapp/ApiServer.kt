package co.quavazo.bundesapp

import java.io.File
import stubs.server.EventServer

/**
 * The API server replacement (stubs/server), started once and set as the app's api.base.url, so that
 * the app reaches it as it would reach the real server.
 */
object ApiServer {

    const val EVENT_CODE = "df7b54d5-998b-11e9-8ad9-005056aa79e8"

    private val folder = File(System.getProperty("stub.server.events", "target/stub-server/events")).apply { mkdirs() }

    val server: EventServer = EventServer.start(folder, File(System.getProperty("stub.server.keystore")), 0).also {
        System.setProperty("api.base.url", it.baseUrl())
    }

    private val bundled = File("src/main/assets/events.json").readText()

    private val eventTitle = Regex("\"title\"\\s*:\\s*\"([^\"]*)\"")

    /** The bundled event's title. */
    val bundledTitle = eventTitle.find(bundled)!!.groupValues[1]

    /** The bundled event, as the server's JSON, with [title] in place of its own. */
    fun bundledEvent(title: String) = bundled.replaceFirst(eventTitle, "\"title\": \"$title\"")

    /** Serves [json] as the current event, or nothing (404) when it is null. */
    fun serve(json: String?) {
        val file = File(folder, "$EVENT_CODE.json")
        if (json == null) file.delete() else file.writeText(json)
    }
}
