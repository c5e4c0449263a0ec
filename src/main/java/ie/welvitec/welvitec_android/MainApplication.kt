/*
 * Sets up dependency injection for the process when it starts. BackendApi, ProfileViewModel and
 * DeliveryAddressDTOMapper are each one shared instance, built on first request.
 * PickRestaurantTypeViewModel is built once per ViewModel owner with that BackendApi. The
 * BackendApi uses an OkHttp client that adds the stored auth token to each request.
 */
package ie.welvitec.welvitec_android

import android.app.Application
import android.os.Handler
import android.os.Looper
import ie.welvitec.welvitec_android.data.api.BackendApi
import ie.welvitec.welvitec_android.features.addressinternational.domain.mappers.DeliveryAddressDTOMapper
import ie.welvitec.welvitec_android.features.manualaddressentry.view.PickRestaurantTypeViewModel
import ie.welvitec.welvitec_android.features.profile.view.ProfileViewModel
import ie.welvitec.welvitec_android.util.PreferencesUtils
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // A host that makes a new Application in the same process finds Koin still started.
        stopKoin()
        startKoin {
            androidContext(this@MainApplication)
            modules(module {
                single { createBackendApi() }
                single { ProfileViewModel(androidContext()) }
                single { DeliveryAddressDTOMapper() }
                viewModel { PickRestaurantTypeViewModel(get()) }
            })
        }
    }

    /**
     * Calls carry the signed-in auth token, and their results arrive on the main thread.
     */
    private fun createBackendApi(): BackendApi {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = PreferencesUtils.getAuthToken(this)
            // The token is read again on every request, so a new sign-in applies to the next call
            // without rebuilding the client.
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val mainThread = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(getString(R.string.backend_url))
            .client(client)
            .callbackExecutor { mainThread.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BackendApi::class.java)
    }
}
