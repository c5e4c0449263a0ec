/*
 * Keeps app-wide values in one static instance that lives as long as the process. It has plain
 * getters and setters and sends no change notice. MainActivity stores the app config here once it
 * loads. The presenters store the account the backend returns after a change, and sign-out sets it
 * to null. getLastLocation builds a new LatLng from LocationSingleton on every call.
 */
package ie.welvitec.welvitec_android.model;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import ie.welvitec.welvitec_android.data.dto.account.AccountDetailDTO;
import ie.welvitec.welvitec_android.data.dto.app.AppConfigDTO;
import ie.welvitec.welvitec_android.features.addressinternational.domain.model.SavedDeliveryLocation;
import ie.welvitec.welvitec_android.features.deliveryaddress.domain.model.DeliveryAddressDto;

/**
 * The app's state in memory: the app config, the signed-in account's details and the address that
 * the current order goes to.
 */
public class AppSettings {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AppSettings sInstance = new AppSettings();

    private AppConfigDTO mAppConfig;
    private AccountDetailDTO mUserAccountDetails;
    private SavedDeliveryLocation mCurrentAddress;
    private DeliveryAddressDto mDeprecatedCurrentAddress;

    public static AppSettings getInstance() {
        return sInstance;
    }

    public AppConfigDTO getAppConfig() {
        return mAppConfig;
    }

    public void setAppConfig(AppConfigDTO appConfig) {
        mAppConfig = appConfig;
    }

    public AccountDetailDTO getUserAccountDetails() {
        return mUserAccountDetails;
    }

    public void setUserAccountDetails(AccountDetailDTO userAccountDetails) {
        mUserAccountDetails = userAccountDetails;
    }

    /**
     * The last known location of the device, as LocationSingleton holds it.
     */
    public LatLng getLastLocation() {
        Location location = LocationSingleton.getInstance().getLocation();
        // Before any location is stored, this gives 0, 0 from LocationSingleton's empty location.
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public void setCurrentAddress(SavedDeliveryLocation currentAddress) {
        mCurrentAddress = currentAddress;
    }

    public DeliveryAddressDto getDeprecatedCurrentAddress() {
        return mDeprecatedCurrentAddress;
    }

    public void setDeprecatedCurrentAddress(DeliveryAddressDto deprecatedCurrentAddress) {
        mDeprecatedCurrentAddress = deprecatedCurrentAddress;
    }
}
