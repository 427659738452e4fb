package com.veltavik.recipient.ui.create

import androidx.lifecycle.SavedStateHandle
import app.time.model.MissingCarrierException
import com.veltavik.kit.repository.Freshness
import com.veltavik.kit.ui.viewmodel.getArgs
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
import g8.resourceText
import app.model.PackageTrackerInfo
import app.model.Carrier
import ka.Outcome
import ka.successOrNull
import u7.Tracker
import app.repository.PackageRepository
import g9.PackageService
import z8.BaseViewModel
import x9.CreateDeliveryState
import app.ui.extensions.launchInViewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class CreateDeliveryViewModel(
    savedStateHandle: SavedStateHandle,
    private val tracker: Tracker,
    private val packageService: PackageService,
    private val packageRepository: PackageRepository,
    private val clipboardRetriever: ClipboardRetriever,
    private val appPredicate: OnboardingState
): BaseViewModel<CreateDeliveryState, CreateEffect>(::CreateDeliveryState) {

    private var packageId: PackageId? = savedStateHandle.getArgs<AppGraph.CreateDeliveryArgs>()?.packageId
    private val pendingJobs = JobHolder()

    private val screenStack = mutableListOf<Screen>()
    private var filteredCarriers: List<Carrier> = emptyList()
    private var allCarriers: List<Carrier> = emptyList()
    private var clipboardCode: String? = null
    private var suggestions: List<Carrier> = emptyList()
    private var hasWarning = false
    private var loading = false
    private var trackingCode = ""
    private var carrierSearchQuery = ""
    private var packageName = ""
    private var notificationMode = NotificationMode.ImportantOnly
    private var selectedCarrier: Carrier? = null
    private var useCarrierOverride = true

    init {
        launchInViewModelScope {
            if (packageId == null) {
                tracker.track(EnterTrackingCodeScreenReachedEvent)
                screenStack += Screen.AddCode
            } else {
                tracker.track(EditDeliveryScreenReachedEvent)
                loadExistingPackageDetails()
                // Edit is pushed only after the stored details are loaded, so the first Edit
                // render already has the package's carrier and code.
                screenStack += Screen.Edit
            }
            refreshState()
        }
    }

    fun clearTrackingCode() {
        onTrackingCodeChanged("")
        tracker.track(TrackingCodeClearedEvent)
    }

    fun onDialogDismissed(dialog: CreateDeliveryDialog) {
        // A dismissal only closes the dialog it names, so a late dismissal of an older dialog
        // leaves a newer one open.
        if (currentState.dialog == dialog) {
            setState { copy(dialog = null) }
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
            // Each edit hands a fresh delayed check to the job holder, so the warning is only
            // re-checked after typing has paused for 400 ms.
            pendingJobs.replaceJob(
                launchInViewModelScope {
                    delay(400L)
                    updateWarningStatus()
                }
            )
        }
    }

    fun onResume() {
        if (appPredicate.shouldShowClipboardDialog()) {
            setState { copy(dialog = CreateDeliveryDialog.ClipboardAccess) }
            appPredicate.markClipboardDialogSeen()
        }
        launchInViewModelScope {
            // A null read keeps the code found on an earlier resume instead of clearing it.
            clipboardCode = clipboardRetriever.getTrackingCode() ?: clipboardCode
            if (clipboardCode != null) {
                tracker.track(TrackingCodeAutofilledEvent)
            }
            refreshState()
        }
    }

    fun onCarrierSelected(id: String) {
        launchInViewModelScope {
            // The search is reset first, so the next carrier screen opens with the full list.
            filterCarriers("")
            // The id must belong to allCarriers, which is loaded before either carrier screen is
            // pushed; an unknown id throws here.
            selectedCarrier = allCarriers.firstOrNull { it.id == id }!!
            // From ChangeCarrier the user returns to the screen below it; from SelectCarrier the
            // flow moves forward to Confirm.
            when (screenStack.last()) {
                Screen.ChangeCarrier -> popScreen()
                Screen.SelectCarrier -> pushScreen(Screen.Confirm)
                else -> Unit
            }
            tracker.track(CarrierSelectedEvent)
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
            // the screen shows suggestions.
            val suggestionJob = async { loadSuggestions() }
            loadAllCarriers()
            pushScreen(Screen.ChangeCarrier)
            suggestionJob.await()
            refreshState()
            tracker.track(CarrierScreenReachedEvent)
        }
    }

    fun onContinueWithCodeTapped() {
        launchInViewModelScope {
            loading = true
            refreshState()
            // The finally block clears the loading flag even when the lookup throws or the
            // coroutine is cancelled.
            try {
                val carrier = loadSuggestions()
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

    fun onBackPressed() {
        // At the root screen, back leaves the flow instead of popping the stack.
        if (screenStack.size > 1) {
            popScreen()
        } else {
            sendEffect(CreateEffect.Back)
        }
    }

    fun onClipboardCodeAccepted() {
        // With no clipboard code this does nothing; otherwise it behaves as if the code had been
        // typed and continued.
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
            // A null packageId means this was a create, so the success value is the new id, which
            // is used to open its details.
            if (result is Outcome.Success && packageId == null) {
                sendEffect(CreateEffect.OpenPackageDetails(AppGraph.DetailsArgs(result.value)))
            } else if (result is Outcome.Success){
                sendEffect(CreateEffect.Back)
            } else if (result is Outcome.Failure) {
                showLoadError()
            }
            loading = false
            refreshState()
        }
    }

    private suspend fun createPackage(): Outcome<PackageId, MissingCarrierException> {
        return packageService.create(
            code = trackingCode,
            carrierId = selectedCarrier!!.id,
            orderName = packageName.ifBlank { null },
            notificationMode = notificationMode,
        )
    }

    private suspend fun saveExistingPackage(): Outcome<PackageId, MissingCarrierException> {
        // A null trackingInfo is passed when tracking is not editable, so only the name and
        // notification mode are sent.
        val trackingInfo = if (useCarrierOverride) {
            PackageTrackerInfo(
                code = trackingCode,
                carrierId = selectedCarrier!!.id
            )
        } else {
            null
        }
        packageRepository.updatePackageNote(
            packageId = packageId!!,
            orderName = packageName.ifBlank { null },
            trackingInfo = trackingInfo,
            notificationMode = notificationMode
        )
        delay(3000L)
        return Outcome.Success(packageId!!)
    }

    private suspend fun loadExistingPackageDetails() {
        // Details are read from the local copy; if that read fails, an error toast is shown and
        // the screen is left.
        val pkg = packageRepository.fetchPackage(packageId!!, Freshness.LOCAL).successOrNull()
        if (pkg == null) {
            showLoadError()
            sendEffect(CreateEffect.Back)
            return
        }
        // When tracking is not editable, the save keeps the stored tracker and the Edit button
        // stays enabled with a blank code.
        useCarrierOverride = pkg.features.trackingEditable
        packageName = pkg.orderName.orEmpty()
        notificationMode = pkg.notifications
        trackingCode = pkg.tracker?.trackingCode.orEmpty()
        selectedCarrier = pkg.carrier
    }

    private suspend fun loadAllCarriers() {
        // Carriers are fetched once and then reused; a failed fetch leaves the list empty, so the
        // next call tries again.
        if (allCarriers.isEmpty()) {
            allCarriers = packageService.loadCarriers().successOrNull().orEmpty()
            // The filtered list starts as the full list, which is what an empty search shows.
            filteredCarriers = allCarriers
        }
    }

    private suspend fun loadSuggestions(): Carrier? {
        val result = packageService.suggestions(trackingCode).getOrNull()
        val popular = result?.popular.orEmpty()
        // The match event fires only for exactly one popular carrier, but the first popular
        // carrier is returned whenever any exist.
        if (popular.size == 1) {
            tracker.track(MatchingCarrierFoundEvent)
        }
        val matchingCarrier = popular.firstOrNull()
        suggestions = result?.carriers.orEmpty()
        result?.let {
            tracker.track(LookupTrackingNumberEvent(it.popular.size, it.carriers.size))
        }
        return matchingCarrier
    }

    private suspend fun updateWarningStatus() {
        // With no carrier selected yet, the warning flag is left unchanged.
        val carrierId = selectedCarrier?.id ?: return
        // Any failed check counts as a warning, not only a definite mismatch.
        hasWarning = packageService.checkWarning(trackingCode, carrierId) is Outcome.Failure
        if (hasWarning) {
            tracker.track(UnknownDeliveryShownEvent)
        }
        refreshState()
    }

    private fun filterCarriers(query: String) {
        carrierSearchQuery = query
        // This first refresh shows the new query text before the filtered list is rebuilt.
        refreshState()
        filteredCarriers = if (query.isNotBlank()) {
            allCarriers.filter { it.name.contains(query, true) }
        } else {
            allCarriers
        }
        refreshState()
    }

    private fun setAnimationDirection(forward: Boolean) {
        setState { copy(animationDirection = forward) }
    }

    private fun pushScreen(screen: Screen) {
        // The direction is set before the stack changes so the new screen animates the right way.
        setAnimationDirection(true)
        screenStack += screen
        refreshState()
    }

    private fun popScreen() {
        setAnimationDirection(false)
        screenStack.removeLast()
        refreshState()
    }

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
        sendEffect(CreateEffect.Toast(resourceText(StringIds.loadError)))
    }

    private fun refreshState() {
        // Every state build is skipped until init has pushed the first screen, so calls made
        // earlier (for example from onResume) publish nothing.
        if (screenStack.isEmpty()) return
        // Back is shown only when there is a screen to return to.
        val showBack = screenStack.size > 1
        val screen = when (screenStack.last()) {
            Screen.Edit -> {
                CreateDeliveryScreen.Confirm(
                    title = resourceText(StringIds.editTitle),
                    trackingCode = trackingCode,
                    carrier = selectedCarrier!!,
                    orderName = packageName,
                    notifications = notificationMode,
                    buttonEnabled = !useCarrierOverride || trackingCode.isNotBlank(),
                    showWarning = hasWarning,
                    loading = loading,
                    buttonText = resourceText(StringIds.editButton),
                    showBack = showBack,
                    showTrackerEditor = useCarrierOverride
                )
            }
            Screen.Confirm -> {
                CreateDeliveryScreen.Confirm(
                    title = resourceText(StringIds.confirmTitle),
                    trackingCode = trackingCode,
                    carrier = selectedCarrier!!,
                    orderName = packageName,
                    notifications = notificationMode,
                    buttonEnabled = trackingCode.isNotBlank(),
                    showWarning = hasWarning,
                    loading = loading,
                    buttonText = resourceText(StringIds.confirmButton),
                    showBack = showBack
                )
            }
            // ChangeCarrier and SelectCarrier show the same content; only radioButtons differs.
            Screen.ChangeCarrier -> {
                CreateDeliveryScreen.SelectCarrier(
                    carriers = suggestions,
                    popular = filteredCarriers,
                    searchEntered = carrierSearchQuery.isNotBlank(),
                    searchString = carrierSearchQuery,
                    selectedCarrierId = selectedCarrier?.id,
                    radioButtons = true,
                    showBack = showBack
                )
            }
            Screen.SelectCarrier -> {
                CreateDeliveryScreen.SelectCarrier(
                    carriers = suggestions,
                    popular = filteredCarriers,
                    searchEntered = carrierSearchQuery.isNotBlank(),
                    searchString = carrierSearchQuery,
                    selectedCarrierId = selectedCarrier?.id,
                    radioButtons = false,
                    showBack = showBack
                )
            }
            Screen.AddCode -> {
                CreateDeliveryScreen.AddTrackingCode(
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

    private enum class Screen {
        AddCode,
        SelectCarrier,
        Confirm,
        Edit,
        ChangeCarrier,
    }
}
