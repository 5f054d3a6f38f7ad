package app.auth

import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.PATCH as n
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2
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

/**
 * Network endpoints for token, PIN, device and user registration; the annotations pick the HTTP
 * method and path.
 */
interface AuthApi {
    @o_2("token/get")
    fun requestToken(@a_2 body: TokenRequest): Single<ResponseTokenDto>

    @o_2("pin/set")
    fun setPin(@a_2 body: PinRequest): Single<Boolean>

    @f_2("pin/reset")
    fun resetPin(
        @t_2("sessionId") sessionId: String
    ): Single<Boolean>

    @o_2("device/register")
    fun registerDevice(@a_2 body: DeviceRegisterRequest): Single<RegisterDeviceResponse>

    @o_2("user/register")
    fun registerUser(@a_2 body: UserRegisterRequest): Single<RegisterUserResponse>

    @n("user/update/ids")
    fun readPreference(
        @t_2("cuid") cuid: String
    ): Single<UserProfileDto>

    @o_2("user/register/confirm")
    fun confirmUserRegistration(@a_2 body: ConfirmRegistrationRequest): Single<RegisterUserConfirmResponse>

    @f_2("user/info")
    fun saveSession(): Single<UserInfoResponse>

    /**
     * Unlike the other endpoints, this one returns a dr.b_2 rather than an Single.
     */
    @o_2("token/refresh")
    fun refreshToken(@a_2 body: RefreshTokenRequest): retrofit2.Call<ResponseTokenDto>
}
