// Stand-in for the app's REST back end (the recipients/... calls of api.RecipientPackagesApi): a MockWebServer on
// localhost whose dispatcher computes each answer from the carrier catalogue in carriers.tsv and writes packages
// into the in-memory Firestore the app reads; a package whose tracker names another carrier gets that carrier.
package backend

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.squareup.moshi.Moshi
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class RecipientBackend(
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(),
    catalogue: File = File("stubs/backend/carriers.tsv"),
) : Dispatcher() {
    private class Carrier(val id: String, val name: String, val popular: Boolean, val pattern: Regex)

    private val carriers = catalogue.readLines().filter { it.isNotBlank() && !it.startsWith("#") }
        .map { it.split('\t').let { f -> Carrier(f[0], f[1], f[2] == "yes", Regex(f[3])) } }
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val server = MockWebServer().also { it.dispatcher = this }
    private var trigger: ListenerRegistration? = null

    /** Starts the server; returns its base URL (ends in "/"). */
    fun start(): String {
        server.start()
        trigger = firestore.onWrite(::keepCarrier)
        return server.url("/").toString()
    }

    fun stop() {
        trigger?.remove()
        server.shutdown()
    }

    /** How many package refreshes were asked for. */
    @Volatile var refreshes = 0
        private set

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.pathSegments
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        if (token.isNullOrBlank() || token == "null") return MockResponse().setResponseCode(401)
        @Suppress("UNCHECKED_CAST")
        val body = request.body.readUtf8().takeIf { it.isNotBlank() }?.let { json.fromJson(it) as Map<String, Any?> } ?: emptyMap()
        val code = (body["trackingCode"] as? String)?.trim().orEmpty()
        val carrier = carriers.find { it.id == body["carrier"] }
        return when {
            path == listOf("recipients", "packages", "carriers") -> ok(mapOf("carriers" to carriers.map(::entity)))
            path == listOf("recipients", "packages", "carriers", "suggestions") -> ok(
                mapOf(
                    "suggestions" to carriers.filter { it.pattern.matches(code) }.map(::entity),
                    "popular" to carriers.filter { it.popular }.map(::entity),
                ),
            )
            path.size < 3 || path[0] != "recipients" || path[2] != "packages" -> MockResponse().setResponseCode(404)
            path.size == 4 && path[3] == "verify" ->
                if (carrier != null && carrier.pattern.matches(code)) ok(emptyMap<String, Any>()) else MockResponse().setResponseCode(400)
            path.size == 4 && path[3] == "refresh" -> {
                refreshes++
                firestore.document("recipients/${path[1]}").set(mapOf("packagesSynced" to true), SetOptions.merge())
                MockResponse()
            }
            path.size == 3 && carrier != null && code.isNotEmpty() -> ok(mapOf("packageId" to create(path[1], carrier, code, body)))
            else -> MockResponse().setResponseCode(400)
        }
    }

    private fun create(uid: String, carrier: Carrier, code: String, body: Map<String, Any?>): String {
        val document = firestore.collection("recipients/$uid/packages").document()
        val now = System.currentTimeMillis()
        document.set(
            mapOf(
                "state" to "pre_transit",
                "carrier" to entity(carrier),
                "tracker" to mapOf("trackingCode" to code, "carrier" to carrier.id),
                "orderName" to body["orderName"],
                "notifications" to body["notifications"],
                "createdAt" to now,
                "updatedAt" to now,
                "history" to emptyList<Any>(),
                "deliveryInfo" to emptyMap<String, Any>(),
                "features" to mapOf("editableNotes" to true, "editableTracker" to true),
            ),
        )
        return document.id
    }

    /** Keeps a package's carrier the one its tracker names, as create sets it. */
    private fun keepCarrier(path: String) {
        val segments = path.split('/')
        if (segments.size != 4 || segments[0] != "recipients" || segments[2] != "packages") return
        val stored = firestore.document(path).get().result
        val carrier = carriers.find { it.id == stored["tracker.carrier"] } ?: return
        if (stored["carrier.id"] != carrier.id) firestore.document(path).update("carrier", entity(carrier))
    }

    private fun entity(carrier: Carrier) = mapOf("id" to carrier.id, "name" to carrier.name)

    private fun ok(value: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(value))
}
