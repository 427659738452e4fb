/*
 * Binds HistoryTextFormatter to an Application context and adds no behavior of its own.
 */
package app.presentation

import android.app.Application
import app.res.ids2.DateRanges

class AndroidHistoryTextFormatter(
    application: Application,
    dateFormatters: DateFormatters,
    timeFactory: DateRanges,
) : HistoryTextFormatter(application, dateFormatters, timeFactory)
