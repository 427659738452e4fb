/*
 * Runs the multi-step flow for adding a package by tracking code, or for editing an existing
 * package when the navigation arguments carry a package id. A stack of Screen values records where
 * the user is. Each handler updates the private fields and then calls refreshState, which rebuilds
 * the one CreateState shown from those fields and the top screen. Carrier suggestions, the carrier
 * list and tracking-code checks come from packageService. Saving either creates a package and
 * opens its details, or updates the stored package and leaves the flow.
 */
package com.veltavik.recipient.ui.create

import androidx.lifecycle.SavedStateHandle
import app.time.model.ThrowableSource
import com.veltavik.kit.repository.Freshness
import com.veltavik.kit.ui.viewmodel.readArgs
import com.veltavik.recipient.core.entity.NotificationMode
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.utils.clipboard.ClipboardRetriever
import com.veltavik.recipient.utils.navigation.AppGraph
import app.res.ids2.StringIds
import app.tracking.TrackingCodeAutofilledEvent
import app.tracking.TrackingCodeClearedEvent
import app.tracking.TrackingCodePastedEvent
import app.tracking.UnknownDeliveryShownEvent
import app.tracking.CarrierScreenReachedEvent
import app.tracking.CarrierSelectedEvent
import app.tracking.PackageCreatedPlugin
import app.tracking.EditDeliveryScreenReachedEvent
import app.tracking.EnterTrackingCodeScreenReachedEvent
import app.tracking.LookupTrackingNumberEvent
import app.tracking.MatchingCarrierFoundEvent
import app.tracking.NotificationSettingChangedEvent
import app.tracking.SaveClickedEvent
import app.presentation.JobHolder
import app.presentation.OnboardingState
import text.stringRes
import app.model.PackageTrackerInfo
import app.model.Carrier
import result.Outcome
import result.getOrNull
import app.analytics2.Tracker
import app.repository.PackageRepository
import delivery.PackageService
import viewmodel.BaseViewModel
import app.ui.create.CreateDeliveryState
import app.ui.extensions.launchInViewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class CreateDeliveryViewModel(
    savedStateHandle: SavedStateHandle,
    private val tracker: Tracker,
    private val packageService: PackageService,
    private val packageRepository: PackageRepository,
    private val clipboardRetriever: ClipboardRetriever,
    private val onboardingState: OnboardingState
): BaseViewModel<CreateDeliveryState, CreateEffect>(::CreateDeliveryState) {

    /**
     * A null id means create mode and a non-null id means edit mode; init, onSaveTapped and the
     * save helpers all branch on this.
     */
    private var packageId: PackageId? = savedStateHandle.readArgs<AppGraph.CreateDeliveryArgs>()?.editPackageId
    /**
     * Holds the delayed warning check started by onTrackingCodeChanged.
     */
    private val pendingJobs = JobHolder()

    /**
     * The top entry decides which CreateState refreshState builds. The stack stays empty until
     * init pushes the first screen, and refreshState publishes nothing before then.
     */
    private val screenStack = mutableListOf<Screen>()
    private var filteredCarriers: List<Carrier> = emptyList()
    private var allCarriers: List<Carrier> = emptyList()
    private var clipboardCode: String? = null
    private var popularCarriers: List<Carrier> = emptyList()
    /**
     * True when verifyTrackingCode returned a Failure for the current code and carrier.
     */
    private var hasWarning = false
    private var loading = false
    private var trackingCode = ""
    private var carrierSearchQuery = ""
    private var packageName = ""
    private var notificationMode = NotificationMode.ImportantOnly
    private var selectedCarrier: Carrier? = null
    /**
     * Stays true in create mode. In edit mode it comes from the package's editableTracker flag.
     * When it is false, saving sends no tracker info and the Edit button ignores the tracking
     * code.
     */
    private var useCarrierOverride = true

    /**
     * Create mode starts on AddCode. Edit mode first copies the stored package into the fields and
     * then starts on Edit.
     */
    init {
        launchInViewModelScope {
            if (packageId == null) {
                tracker.track(EnterTrackingCodeScreenReachedEvent)
                screenStack += Screen.AddCode
            } else {
                tracker.track(EditDeliveryScreenReachedEvent)
                loadExistingPackageDetails()
                // A failed read has already left the screen; there is no package to edit.
                if (selectedCarrier == null) return@launchInViewModelScope
                screenStack += Screen.Edit
            }
            refreshState()
        }
    }

    fun clearTrackingCode() {
        onTrackingCodeChanged("")
        tracker.track(TrackingCodeClearedEvent)
    }

    /**
     * Only clears the dialog if it is the one currently shown, so dismissing a dialog that is no
     * longer displayed cannot hide a newer one.
     */
    fun onDialogDismissed(dialog: CreateEvent) {
        if (data.showDialog == dialog) {
            setState { copy(showDialog = null) }
        }
    }

    fun onCarrierSearchChanged(query: String) = filterCarriers(query)

    fun onPackageNameChanged(name: String) {
        packageName = name
        refreshState()
    }

    fun onTrackingCodeChanged(code: String) {
        trackingCode = code
        refreshState()
        // On the confirm and edit screens the carrier warning is re-checked shortly after each edit
        if (screenStack.last() in listOf(Screen.Confirm, Screen.Edit)) {
            pendingJobs.replaceJob(
                launchInViewModelScope {
                    // A check runs only once 400 ms have passed after the edit that launched it.
                    delay(400L)
                    updateWarningStatus()
                }
            )
        }
    }

    /**
     * The clipboard explanation dialog appears only while onboardingState asks for it, and it is
     * marked seen right away.
     */
    fun onResume() {
        if (onboardingState.shouldShowClipboardDialog()) {
            setState { copy(showDialog = CreateEvent.ClipboardDialog) }
            onboardingState.markClipboardDialogSeen()
        }
        launchInViewModelScope {
            // A null result keeps the code found on an earlier resume, so a previously offered
            // clipboard code is not lost.
            clipboardCode = clipboardRetriever.getTrackingCode() ?: clipboardCode
            if (clipboardCode != null) {
                tracker.track(TrackingCodeAutofilledEvent)
            }
            refreshState()
        }
    }

    /**
     * The id must belong to allCarriers, otherwise the non-null assertion throws. The search is
     * cleared first so the full list is restored.
     */
    fun onCarrierSelected(id: String) {
        launchInViewModelScope {
            filterCarriers("")
            selectedCarrier = allCarriers.firstOrNull { it.id == id }!!
            when (screenStack.last()) {
                // From ChangeCarrier the flow returns to the screen below. From SelectCarrier it
                // moves forward to Confirm.
                Screen.ChangeCarrier -> popScreen()
                Screen.SelectCarrier -> pushScreen(Screen.Confirm)
                else -> Unit
            }
            tracker.track(CarrierSelectedEvent)
            // Re-checks the tracking code against the newly chosen carrier.
            updateWarningStatus()
        }
    }

    fun onNotificationModeChanged(mode: NotificationMode) {
        notificationMode = mode
        refreshState()
        tracker.track(NotificationSettingChangedEvent(mode))
    }

    fun onChangeCarrierTapped() {
        launchInViewModelScope {
            // Suggestions load alongside the carrier list, and the final refresh waits for both so
            // the screen shows popularCarriers.
            val suggestionJob = async { loadSuggestions() }
            loadAllCarriers()
            pushScreen(Screen.ChangeCarrier)
            suggestionJob.await()
            refreshState()
            tracker.track(CarrierScreenReachedEvent)
        }
    }

    /**
     * While suggestions load, the AddCode screen shows loading. The finally block clears the flag
     * even if the lookup throws.
     */
    fun onContinueWithCodeTapped() {
        launchInViewModelScope {
            loading = true
            refreshState()
            try {
                val carrier = loadSuggestions()
                // If a suggested carrier exists, it is preselected and the user goes straight to
                // Confirm. If none exists, the full carrier picker opens instead.
                if (carrier != null) {
                    selectedCarrier = carrier
                    pushScreen(Screen.Confirm)
                    updateWarningStatus()
                } else {
                    moveToCarrierSelector()
                }
            } finally {
                loading = false
                refreshState()
            }
        }
    }

    /**
     * With only the first screen on the stack, back leaves the flow instead of popping.
     */
    fun onBackPressed() {
        if (screenStack.size > 1) {
            popScreen()
        } else {
            sendEvent(CreateEffect.Back)
        }
    }

    /**
     * Does nothing when no clipboard code is held. Otherwise it uses that code exactly as if it
     * had been typed and continue was tapped.
     */
    fun onClipboardCodeAccepted() {
        trackingCode = clipboardCode ?: return
        tracker.track(TrackingCodePastedEvent)
        onContinueWithCodeTapped()
    }

    fun onSaveTapped() {
        launchInViewModelScope {
            loading = true
            refreshState()
            val result = if (packageId == null) {
                tracker.track(PackageCreatedPlugin)
                createPackage()
            } else {
                tracker.track(SaveClickedEvent)
                saveExistingPackage()
            }
            // Create mode opens the new package's details using the returned id. Edit mode simply
            // goes back. A failure shows a toast and keeps the user on the screen.
            if (result is Outcome.Success && packageId == null) {
                sendEvent(CreateEffect.OpenPackageDetails(AppGraph.DetailsArgs(result.value)))
            } else if (result is Outcome.Success){
                sendEvent(CreateEffect.Back)
            } else if (result is Outcome.Failure) {
                showLoadError()
            }
            loading = false
            refreshState()
        }
    }

    private suspend fun createPackage(): Outcome<PackageId, ThrowableSource> {
        // A blank name is sent as null. A carrier must already be selected, which is true on the
        // Confirm screen that offers saving.
        return packageService.createPackage(
            trackingCode = trackingCode,
            carrierId = selectedCarrier!!.id,
            name = packageName.ifBlank { null },
            mode = notificationMode,
        )
    }

    /**
     * Returns Success with the existing id whenever updateNotificationMode returns without
     * throwing. Tracker info is sent only when the tracker is editable.
     */
    private suspend fun saveExistingPackage(): Outcome<PackageId, ThrowableSource> {
        val trackingInfo = if (useCarrierOverride) {
            PackageTrackerInfo(
                trackingCode = trackingCode,
                carrier = selectedCarrier!!.id
            )
        } else {
            null
        }
        packageRepository.updateNotificationMode(
            packageId = packageId!!,
            orderName = packageName.ifBlank { null },
            packageTrackerInfo = trackingInfo,
            notificationMode = notificationMode
        )
        // Holds the loading state for 3000 ms before reporting success.
        delay(3000L)
        return Outcome.Success(packageId!!)
    }

    /**
     * Reads only the local copy of the package. If it is missing, the user gets a toast and a Back
     * effect, and selectedCarrier stays null for init to detect.
     */
    private suspend fun loadExistingPackageDetails() {
        val pkg = packageRepository.fetchPackage(packageId!!, Freshness.LOCAL).getOrNull()
        if (pkg == null) {
            showLoadError()
            sendEvent(CreateEffect.Back)
            return
        }
        useCarrierOverride = pkg.features.editableTracker
        packageName = pkg.orderName.orEmpty()
        notificationMode = pkg.notifications
        trackingCode = pkg.tracker?.trackingCode.orEmpty()
        selectedCarrier = pkg.carrier
    }

    /**
     * Fetches only while the cached list is empty. A failed fetch leaves it empty, so the next
     * call tries again. The filtered list is reset to the full list.
     */
    private suspend fun loadAllCarriers() {
        if (allCarriers.isEmpty()) {
            allCarriers = packageService.getCarriers().getOrNull().orEmpty()
            filteredCarriers = allCarriers
        }
    }

    /**
     * Returns the first suggested carrier. For example, with two suggestions and five popular
     * carriers, it returns the first suggestion, fires no match event, and tracks a lookup with
     * counts 2 and 5.
     */
    private suspend fun loadSuggestions(): Carrier? {
        val result = packageService.getCarrierSuggestions(trackingCode).getOrNull()
        val suggested = result?.suggested.orEmpty()
        // The match event fires only for exactly one suggested carrier, but the first suggested
        // carrier is returned whenever any exist.
        if (suggested.size == 1) {
            tracker.track(MatchingCarrierFoundEvent)
        }
        val matchingCarrier = suggested.firstOrNull()
        // Set even when the lookup failed; in that case it becomes an empty list.
        popularCarriers = result?.popular.orEmpty()
        result?.let {
            tracker.track(LookupTrackingNumberEvent(it.suggested.size, it.popular.size))
        }
        return matchingCarrier
    }

    /**
     * Does nothing until a carrier is chosen. Any Failure from the check, whatever its cause,
     * shows the warning.
     */
    private suspend fun updateWarningStatus() {
        val carrierId = selectedCarrier?.id ?: return
        hasWarning = packageService.verifyTrackingCode(trackingCode, carrierId) is Outcome.Failure
        if (hasWarning) {
            tracker.track(UnknownDeliveryShownEvent)
        }
        refreshState()
    }

    /**
     * The name match is a case-insensitive substring, so the query "ups" matches a carrier named
     * "UPS Express". The first refresh publishes the new query, and the second publishes the
     * filtered list.
     */
    private fun filterCarriers(query: String) {
        carrierSearchQuery = query
        refreshState()
        filteredCarriers = if (query.isNotBlank()) {
            allCarriers.filter { it.name.contains(query, true) }
        } else {
            allCarriers
        }
        refreshState()
    }

    private fun setAnimationDirection(forward: Boolean) {
        setState { copy(animateForwards = forward) }
    }

    /**
     * The direction is set before the stack changes so the new screen animates forwards.
     */
    private fun pushScreen(screen: Screen) {
        setAnimationDirection(true)
        screenStack += screen
        refreshState()
    }

    /**
     * Sets a backwards animation, then drops the top screen.
     */
    private fun popScreen() {
        setAnimationDirection(false)
        screenStack.removeLast()
        refreshState()
    }

    /**
     * If the carrier list cannot be loaded, the user stays on the current screen with an error
     * toast.
     */
    private suspend fun moveToCarrierSelector() {
        loadAllCarriers()
        if (allCarriers.isEmpty()) {
            showLoadError()
        } else {
            tracker.track(CarrierScreenReachedEvent)
            pushScreen(Screen.SelectCarrier)
        }
    }

    private fun showLoadError() {
        sendEvent(CreateEffect.Toast(stringRes(StringIds.loadError)))
    }

    /**
     * Back is shown whenever more than one screen is stacked. The Edit and Confirm cases assume a
     * carrier is selected.
     */
    private fun refreshState() {
        if (screenStack.isEmpty()) return
        val showBack = screenStack.size > 1
        val screen = when (screenStack.last()) {
            // The button is enabled when the tracker is not editable, or when the code is
            // non-blank. An editable tracker with an empty code disables it.
            Screen.Edit -> {
                CreateState.Confirm(
                    title = stringRes(StringIds.editTitle),
                    trackingCode = trackingCode,
                    carrier = selectedCarrier!!,
                    orderName = packageName,
                    notifications = notificationMode,
                    buttonEnabled = !useCarrierOverride || trackingCode.isNotBlank(),
                    showWarning = hasWarning,
                    loading = loading,
                    buttonText = stringRes(StringIds.editButton),
                    showBack = showBack,
                    showTrackerEditor = useCarrierOverride
                )
            }
            Screen.Confirm -> {
                CreateState.Confirm(
                    title = stringRes(StringIds.confirmTitle),
                    trackingCode = trackingCode,
                    carrier = selectedCarrier!!,
                    orderName = packageName,
                    notifications = notificationMode,
                    buttonEnabled = trackingCode.isNotBlank(),
                    showWarning = hasWarning,
                    loading = loading,
                    buttonText = stringRes(StringIds.confirmButton),
                    showBack = showBack
                )
            }
            // ChangeCarrier and SelectCarrier show the same content; only showCheckboxes differs.
            Screen.ChangeCarrier -> {
                // Checkboxes let the list mark the currently selected carrier while changing it.
                CreateState.SelectCarrier(
                    popular = popularCarriers,
                    carriers = filteredCarriers,
                    isSearching = carrierSearchQuery.isNotBlank(),
                    query = carrierSearchQuery,
                    selectedCarrierId = selectedCarrier?.id,
                    showCheckboxes = true,
                    showBack = showBack
                )
            }
            Screen.SelectCarrier -> {
                CreateState.SelectCarrier(
                    popular = popularCarriers,
                    carriers = filteredCarriers,
                    isSearching = carrierSearchQuery.isNotBlank(),
                    query = carrierSearchQuery,
                    selectedCarrierId = selectedCarrier?.id,
                    showCheckboxes = false,
                    showBack = showBack
                )
            }
            Screen.AddCode -> {
                CreateState.AddTrackingCode(
                    trackingCode = trackingCode,
                    buttonEnabled = trackingCode.isNotBlank(),
                    loading = loading,
                    showBack = showBack,
                    clipboardCode = clipboardCode
                )
            }
        }
        setState { copy(screen = screen) }
    }

    /**
     * Push and pop order follows the flow: AddCode, then SelectCarrier when no suggestion exists,
     * then Confirm. Edit is the start screen for existing packages, and ChangeCarrier sits above
     * Confirm or Edit.
     */
    private enum class Screen {
        AddCode,
        SelectCarrier,
        Confirm,
        Edit,
        ChangeCarrier,
    }
}
