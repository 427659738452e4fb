package mappers

import app.core.Converter
import app.model.Carrier
import com.veltavik.recipient.api.responses.CarrierEntity

/** A carrier as the back end sends it, as the app's Carrier. */
class CarrierMapper : Converter<CarrierEntity, Carrier> {
    /**
     * The third Carrier field is always null here, whatever the entity holds.
     */
    override fun convert(input: CarrierEntity) = Carrier(input.id, input.name, null, input.image, input.link)
}
