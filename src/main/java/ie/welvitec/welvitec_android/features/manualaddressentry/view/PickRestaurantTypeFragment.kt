/*
 * Shows the start screen where the user picks delivery or collection, with the brand logo and the
 * current delivery target. On each resume it refreshes the collect button from the app config and
 * asks pickRestaurantTypeViewModel to reload saved delivery locations. The result goes into the
 * activity-scoped DeliveryAddressViewModel, whose current-address and no-address events redraw the
 * deliver button and the address card. Choosing deliver or collect stores the address in
 * appSettings and opens either a restaurant list or the menu, depending on app settings.
 */
package ie.welvitec.welvitec_android.features.manualaddressentry.view

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import ie.welvitec.welvitec_android.MainActivity
import ie.welvitec.welvitec_android.NavigationHandler
import ie.welvitec.welvitec_android.R
import ie.welvitec.welvitec_android.common.extensions.setVisible
import ie.welvitec.welvitec_android.databinding.FragmentPickRestaurantTypeBinding
import ie.welvitec.welvitec_android.features.addressinternational.domain.mappers.DeliveryAddressDTOMapper
import ie.welvitec.welvitec_android.features.addressinternational.domain.model.SavedDeliveryLocation
import ie.welvitec.welvitec_android.features.deliveryaddress.domain.model.DeliveryAddressDto
import ie.welvitec.welvitec_android.features.menu.view.menu.MenuFragment
import ie.welvitec.welvitec_android.fragment.BaseFragment
import ie.welvitec.welvitec_android.fragment.restaurans.RestaurantsFragment
import ie.welvitec.welvitec_android.model.AppSettings
import ie.welvitec.welvitec_android.model.LocationSingleton
import ie.welvitec.welvitec_android.model.net.DeliveryType
import ie.welvitec.welvitec_android.util.appSettings
import ie.welvitec.welvitec_android.util.displayDeliveryRastaurantListScreen
import ie.welvitec.welvitec_android.util.displayPickupRestaurantListScreen
import ie.welvitec.welvitec_android.util.EventTrackerUtils
import ie.welvitec.welvitec_android.util.PreferencesUtils
import ie.welvitec.welvitec_android.view_model.CuisineTypeViewModel
import ie.welvitec.welvitec_android.view_model.DeliveryAddressViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PickRestaurantTypeFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(deliveryAddressesJson: String?): BaseFragment {
            return PickRestaurantTypeFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_DELIVERY_ADDRESSES, deliveryAddressesJson)
                }
            }
        }

        private const val KEY_DELIVERY_ADDRESSES = "delivery_addresses"
    }

    private var _binding: FragmentPickRestaurantTypeBinding? = null

    /**
     * Scoped to this fragment through Koin, so its saved-location results reach only this screen's
     * observers.
     */
    private val pickRestaurantTypeViewModel: PickRestaurantTypeViewModel by viewModel()

    private val deliveryAddressDtoMapper: DeliveryAddressDTOMapper by inject()

    /**
     * Activity-scoped, so the chosen target address outlives this fragment's view and is shared
     * with any other fragment of the same activity that asks for it.
     */
    private val deliveryAddressViewModel: DeliveryAddressViewModel by activityViewModels()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val cuisineTypeViewModel: CuisineTypeViewModel by activityViewModels()

    override fun getToolbarMenu(): Int {
        return R.menu.empty_menu
    }

    override fun getLayoutResourceId(): Int {
        // Returns 0 because the layout comes from the view binding inflated in onCreateView.
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPickRestaurantTypeBinding.inflate(inflater, container, false)
        // Runs after inflation, so the override below can show the right menu button as soon as
        // the view exists.
        attachToActivity()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        initBrandLogo()
    }

    override fun attachToActivity() {
        super.attachToActivity()
        mRightMenuButton.setVisible()
    }

    private fun bindViewModel() {
        // The event is destructured into the saved locations and the one currently available; a
        // null current location clears the current id instead of keeping a stale one.
        pickRestaurantTypeViewModel.onSavedDeliveryLocationReceived.observe(viewLifecycleOwner, { (listOfSavedDeliveryLocation, currentAvailableDevilryLocation) ->
            deliveryAddressViewModel.setListOfDeliveryLocations(listOfSavedDeliveryLocation)
            if (currentAvailableDevilryLocation == null) {
                deliveryAddressViewModel.setCurrentDeliveryAddressId(null)
            } else {
                deliveryAddressViewModel.setCurrentDeliveryAddressId(currentAvailableDevilryLocation.deliveryLocationId)
            }
        })
        deliveryAddressViewModel.onCurrentDeliveryAddressChanged.observe(viewLifecycleOwner,
            {
                // This check runs again on every address event, after the address is shown, so the
                // deliver button and the address follow the current delivery flag.
                showDefaultTargetAddressState(it)
                checkCaseWhenDeliverNotEnabled()
            })
        // Runs the delivery-flag check first, and then the entry state hides the address card and
        // sends the deliver button to the address search.
        deliveryAddressViewModel.onNoAddressSelected.observe(viewLifecycleOwner,
            {
                checkCaseWhenDeliverNotEnabled()
                showEntryNewAddressState()
            })
    }

    private fun initBrandLogo() {
        // With no app config, the logo and brand name keep whatever the layout shows.
        deliveryAddressViewModel.getAppConfig()?.let { appConfig ->

            Glide.with(requireContext())
                .load(appConfig.brandLogoUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(binding.brandIcon)
            binding.brandName.text = appConfig.brandName
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so changes to the app config appear when the user comes back to
        // this screen.
        updateCollectState()

        // Passes the id of the current target address, or null when none is set.
        pickRestaurantTypeViewModel.retrieveSavedDeliveryLocations(
            currentSelectedDeliveryLocationId = deliveryAddressViewModel.getTargetDeliveryAddress()?.deliveryLocationId
        )

        mToolbar.title = ""
    }

    override fun initToolbar(toolbar: Toolbar) {
        super.initToolbar(toolbar)
        mNavigationHandler.toolbarMode = NavigationHandler.ToolbarMode.OVERLAP
        mToolbar.setBackgroundResource(android.R.color.transparent)
    }

    override fun initActions(savedInstanceState: Bundle?) {}

    private fun showEntryNewAddressState() {
        binding.deliveryAddressLayout.isVisible = false
        binding.btnDeliver.text = getString(R.string.Add_address_for_delivery)
        binding.btnDeliver.setOnClickListener {
            mNavigationHandler.openFragment(SearchDeliveryAddressFragment.newInstance())
        }
    }

    private fun showDefaultTargetAddressState(targetLocation: SavedDeliveryLocation) {

        // Tapping the address card opens the screen for changing the target address.
        binding.deliveryAddressLayout.setOnClickListener {
            mNavigationHandler.openFragment(ChangeTargetDeliveryAddressFragment.newInstance())
        }

        binding.btnDeliver.setOnClickListener {
            // Stores the location both as the current address and, mapped to a DTO, as
            // deprecatedCurrentAddress before navigating, so both settings hold the same target.
            appSettings().setCurrentAddress(targetLocation)

            val mappedLocation = deliveryAddressDtoMapper.map(targetLocation)
            appSettings().deprecatedCurrentAddress = mappedLocation

            openDeliveryFragment(mappedLocation)
        }
        binding.btnDeliver.text = getString(R.string.Deliver_Here)
        // Shows the card here; checkCaseWhenDeliverNotEnabled runs after this and may hide it
        // again.
        binding.deliveryAddressLayout.isVisible = true

        // A format with at least two parts, such as ["12 Main St", "Dublin"], fills the local and
        // city lines with parts 0 and 1; a shorter one puts the single-line format in the local
        // line.
        if (targetLocation.getTwoLineAddressFormat().size >= 2) {
            binding.localDeliveryAddress.text = targetLocation.getTwoLineAddressFormat()[0]
            binding.cityDeliveryAddress.text = targetLocation.getTwoLineAddressFormat()[1]
        } else {
            binding.localDeliveryAddress.text = targetLocation.getSingleLineAddressFormat()
        }
    }

    private fun checkCaseWhenDeliverNotEnabled() {
        // Only an explicit false hides delivery; a missing config or a null flag leaves the
        // deliver button visible. The else branch does not touch the address card, whose
        // visibility the state methods set.
        if (AppSettings.getInstance().appConfig?.deliveryEnabled == false) {
            binding.btnDeliver.visibility = View.GONE
            binding.deliveryAddressLayout.visibility = View.GONE
        } else {
            binding.btnDeliver.visibility = View.VISIBLE
        }
    }

    private fun openDeliveryFragment(address: DeliveryAddressDto) {
        // Clears the shared cuisine filter before opening the next screen.
        cuisineTypeViewModel.liveData.value = null
        // Shows a restaurant list when that app setting is on; otherwise it opens the menu with
        // the address passed as JSON.
        if (AppSettings.getInstance().displayDeliveryRastaurantListScreen()) {
            mNavigationHandler.openFragment(
                RestaurantsFragment
                    .newInstance(address, DeliveryType.DELIVERY_TYPE.type)
            )
        } else {
            val bundle = Bundle()
            bundle.putInt("restaurant_type", 2)
            bundle.putString("address", Gson().toJson(address))
            bundle.putInt("deliveryType", DeliveryType.DELIVERY_TYPE.type)

            mNavigationHandler.openFragment(MenuFragment::class.java, bundle)
        }
    }

    private fun updateCollectState() {
        // The listener is set before the config check, so the collect button works even when no
        // config is loaded.
        binding.btnCollect.setOnClickListener { onPickupHere(activity) }
        val appConfig = AppSettings.getInstance().appConfig
        if (appConfig != null) {
            // Only an explicit false hides the button, and null counts as enabled.
            val isVisible = appConfig.pickupEnabled != false
            binding.btnCollect.visibility = if (isVisible) View.VISIBLE else View.GONE

            val isDineInEnabled: Boolean = appConfig.dineInEnabled == true
            val isPickupEnabled: Boolean = appConfig.pickupEnabled == true
            // With dine-in true and pickup true the label is Collect_DineIn, and with dine-in true
            // and pickup false or null it is Dine_In. Every other case gets Collect. Example:
            // pickupEnabled null and dineInEnabled true leave the button visible with the Dine_In
            // label.
            val collectFormat: String = if (isDineInEnabled && isPickupEnabled) {
                getString(R.string.Collect_DineIn)
            } else if (isDineInEnabled && !isPickupEnabled) {
                getString(R.string.Dine_In)
            } else {
                getString(R.string.Collect)
            }

            binding.btnCollect.text = collectFormat
        }
    }

    fun onPickupHere(activity: FragmentActivity?) {
        // A null activity does nothing at all, not even logging.
        if (activity != null) {
            EventTrackerUtils.logCollectionSelected()
            val address = DeliveryAddressDto()
            // Pickup has no typed address, so the DTO holds only the coordinates from
            // LocationSingleton.
            val gpsLocation: Location = LocationSingleton.getInstance().location
            address.setCoordinates(gpsLocation.latitude, gpsLocation.longitude)

            appSettings().deprecatedCurrentAddress = address

            if (appSettings().displayPickupRestaurantListScreen()) {
                resetCuisineFilter(activity)
                // The list opens only when the activity implements NavigationHandler; otherwise no
                // screen opens here.
                if (activity is NavigationHandler) {
                    activity.openFragment(
                        RestaurantsFragment
                            .newInstance(address, DeliveryType.PICKUP_TYPE.type)
                    )
                }
            } else {
                openMenuRestaurantFragment(activity, address)
            }
            // Runs after either branch, whether or not a screen was opened.
            PreferencesUtils.saveIsDelivery(activity, false)
        }
    }

    private fun openMenuRestaurantFragment(
        activity: Activity,
        address: DeliveryAddressDto?
    ) {
        val bundle = Bundle()
        bundle.putString("address", Gson().toJson(address))
        bundle.putInt("deliveryType", DeliveryType.PICKUP_TYPE.type)

        // Opens the menu only when the activity is MainActivity.
        if (activity is MainActivity) {
            activity.openFragment(MenuFragment::class.java, bundle)
        }
    }

    private fun resetCuisineFilter(activity: FragmentActivity) {
        // Clears the activity-scoped CuisineTypeViewModel, which is the instance
        // cuisineTypeViewModel reads when this activity hosts the fragment.
        ViewModelProviders.of(activity).get(CuisineTypeViewModel::class.java).liveData.value =
            null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView inflates it again.
        _binding = null
    }
}
