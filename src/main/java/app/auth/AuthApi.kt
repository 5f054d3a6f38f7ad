/*
 * Declares the Retrofit endpoints for registering a device and a user, confirming registration,
 * setting or resetting the PIN, getting or refreshing tokens and loading user info. Every call but
 * refreshToken returns an RxJava Single, which AuthRepository subscribes to before storing what
 * the server answers.
 */
package app.auth

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import profile.UserInfoResponse
import profile.UserProfileDto
import io.reactivex.Single
import registration.RegisterDeviceResponse
import registration.RegisterUserConfirmResponse
import registration.RegisterUserResponse
import registration.ResponseTokenDto
import request.ConfirmRegistrationRequest
import request.DeviceRegisterRequest
import request.PinRequest
import request.RefreshTokenRequest
import request.TokenRequest
import request.UserRegisterRequest

interface AuthApi {
    /**
     * Exchanges the session id and the PIN for tokens, the user profile and the companies.
     */
    @POST("token/get")
    fun requestToken(@Body body: TokenRequest): Single<ResponseTokenDto>

    @POST("pin/set")
    fun setPin(@Body body: PinRequest): Single<Boolean>

    @GET("pin/reset")
    fun resetPin(
        @Query("sessionId") sessionId: String
    ): Single<Boolean>

    @POST("device/register")
    fun registerDevice(@Body body: DeviceRegisterRequest): Single<RegisterDeviceResponse>

    @POST("user/register")
    fun registerUser(@Body body: UserRegisterRequest): Single<RegisterUserResponse>

    /**
     * A PATCH with only a query parameter and no body; the server answers with a profile DTO.
     */
    @PATCH("user/update/ids")
    fun readPreference(
        @Query("cuid") cuid: String
    ): Single<UserProfileDto>

    @POST("user/register/confirm")
    fun confirmUserRegistration(@Body body: ConfirmRegistrationRequest): Single<RegisterUserConfirmResponse>

    /**
     * Loads the user info, from which AuthRepository takes the company and the registration step.
     */
    @GET("user/info")
    fun saveSession(): Single<UserInfoResponse>

    /**
     * Unlike the other endpoints, this one returns a retrofit2.Call rather than a Single.
     */
    @POST("token/refresh")
    fun refreshToken(@Body body: RefreshTokenRequest): retrofit2.Call<ResponseTokenDto>
}
