/*
 * Typed extras sent alongside event data; a price pairs an amount with a currency.
 */
package app.analytics2

import java.util.Currency

sealed interface Property {
  data class Price(val amount: Double, val currency: Currency) : Property
}
