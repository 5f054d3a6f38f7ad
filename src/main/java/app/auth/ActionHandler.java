/*
 * Routes results from the auth repository's reactive calls into stored preferences, chat identity,
 * analytics and follow-up requests, choosing what to do by the integer id fixed at construction.
 * accept handles values for ids 1, 3, 4, 6, 10, 11 and 14, and every other id falls to a default
 * that expects a Boolean and resets the PIN code. apply handles ids 0, 2, 5, 7, 8, 9, 12 and 13
 * plus a default: most map a Throwable through the repository's exception mapper, while 5 may
 * chain a second API call and 8 swaps the profile for the stored step. Each branch casts its
 * argument to the type its id expects, so an id paired with the wrong stream throws
 * ClassCastException.
 */
package app.auth;

import appstate.AppFlags;

import callbacks.AppStorage;

import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent;

import app.mapper.company.CompanyRequestMapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.Logger;

import profile.UserInfoResponse;
import profile.UserProfileDto;

import pushtoken.CompanyEntity;

import qm.m_2;

import registration.RegisterDeviceResponse;
import registration.RegisterUserConfirmResponse;
import registration.RegisterUserResponse;
import registration.ResponseTokenDto;

import um.d;
import um.f_2;

import user.UserProfile;

import usermapper.UserProfileFromDtoMapper;

import xn.h_2;

/** Dispatches the repository's stream callbacks by {@link #classId}. */
public final class ActionHandler implements f_2, d {
    /**
     * Picks the branch in both methods, and the same id means different things in each: for
     * example 0 maps an error in apply but lands in accept's default PIN branch.
     */
    public final int classId;
    /**
     * The AuthRepository that every branch reads from and writes to; it is the only state the two
     * methods share.
     */
    public final AuthRepository viewModel;

    /**
     * Side-effect handler: each case casts the value to the type its stream emits, stores parts of
     * it through repository.preferences or other collaborators, and returns nothing.
     */
    @Override
    public final void accept(Object it) {
        switch (this.classId) {
            case 1: {
                AuthRepository repository = this.viewModel;
                RegisterUserResponse registerUserResponse = (RegisterUserResponse) it;
                h_2.f(repository, "");
                // Only the session id is taken from the registration response.
                repository.preferences.setSessionId(registerUserResponse.getSessionId());
                return;
            }
            case 3: {
                AuthRepository repository = this.viewModel;
                RegisterUserConfirmResponse response = (RegisterUserConfirmResponse) it;
                h_2.f(repository, "");
                // Tokens and profile are stored only on success, but the analytics event below
                // fires either way with the success flag, so a failed confirmation logs false.
                if (response.isSuccess()) {
                    UserProfile userProfile = ((UserProfileFromDtoMapper) repository.userProfileMapper.getValue()).map(response.getUserProfile());
                    String accessToken = response.getAccessToken();
                    String refreshToken = response.getRefreshToken();
                    AppStorage appStorage = repository.preferences;
                    // A null token is stored as an empty string, so setAccessToken and
                    // setRefreshToken never receive null from this branch.
                    if (accessToken == null) {
                        accessToken = "";
                    }
                    appStorage.setAccessToken(accessToken);
                    AppStorage appStorage2 = repository.preferences;
                    if (refreshToken == null) {
                        refreshToken = "";
                    }
                    appStorage2.setRefreshToken(refreshToken);
                    repository.preferences.setUserProfile(userProfile);
                    String valueOf = String.valueOf(userProfile.id);
                    // The chat user id is the numeric profile id as text, for example 42 becomes
                    // "42", and it is sent together with the repository's display name and company
                    // phone, which are read after setUserProfile has run.
                    repository.chat.setUserInfo(valueOf, repository.getDisplayName(), repository.getCompanyPhone());
                }
                repository.analytics.log(AnalyticsEvent.registration_succesfull, Boolean.valueOf(response.isSuccess()));
                return;
            }
            case 4: {
                AuthRepository repository = this.viewModel;
                UserInfoResponse userInfoResponse = (UserInfoResponse) it;
                h_2.f(repository, "");
                AppStorage appStorage3 = repository.preferences;
                CompanyEntity companyInfo = userInfoResponse.getCompanyInfo();
                // A response without company info stores null rather than keeping an earlier
                // value. Otherwise the entity is converted with the mapper obtained through
                // getValue().
                appStorage3.setCompanyInfo(companyInfo == null ? null : ((CompanyRequestMapper) repository.companyRequestMapper.getValue()).map(companyInfo));
                Integer step = userInfoResponse.getCompanyRegistrationStep();
                // A missing step falls back to 5, so a response with step 2 stores 2 and one
                // without a step stores 5.
                repository.preferences.setStep(step == null ? 5 : step.intValue());
                return;
            }
            case 6: {
                AuthRepository repository = this.viewModel;
                UserProfileDto userProfileDto = (UserProfileDto) it;
                h_2.f(repository, "");
                // This branch stores the profile and sets up chat the same way as confirmation. It
                // also sets the tracker's user id to the login, or to an empty string when the
                // login is null, and logs login date and time events.
                UserProfileFromDtoMapper mapper = (UserProfileFromDtoMapper) repository.userProfileMapper.getValue();
                h_2.e(userProfileDto, "");
                UserProfile map = mapper.map(userProfileDto);
                repository.preferences.setUserProfile(map);
                String valueOf2 = String.valueOf(map.id);
                repository.chat.setUserInfo(valueOf2, repository.getDisplayName(), repository.getCompanyPhone());
                Logger logger = Logger.INSTANCE;
                String login = map.login;
                String userId = login != null ? login : "";
                logger.getTracker().setUserId(userId);
                repository.analytics.log(AnalyticsEvent.login_date, new SimpleDateFormat("", Locale.getDefault()).format(new Date()));
                repository.analytics.log(AnalyticsEvent.login_time, new SimpleDateFormat("", Locale.getDefault()).format(new Date()));
                return;
            }
            case 10: {
                AuthRepository repository = this.viewModel;
                // Delivery of the subscription triggers clearAllData on preferences; nothing in
                // the subscription is read.
                tm.b_2 subscription = (tm.b_2) it;
                h_2.f(repository, "");
                repository.preferences.clearAllData();
                return;
            }
            case 11: {
                AuthRepository repository = this.viewModel;
                RegisterDeviceResponse registerDeviceResponse = (RegisterDeviceResponse) it;
                h_2.f(repository, "");
                // Stores the device id from the response and logs the first_login event with true.
                repository.preferences.setDeviceId(registerDeviceResponse.getDeviceId());
                repository.analytics.log(AnalyticsEvent.first_login, Boolean.TRUE);
                return;
            }
            case 14: {
                AuthRepository repository = this.viewModel;
                ResponseTokenDto responseTokenDto = (ResponseTokenDto) it;
                h_2.f(repository, "");
                // Only a successful token response does anything. Null tokens become empty strings
                // as in case 3, the static loggedIn flag is raised, and the stored FCM token is
                // handed to the provider. A failed response leaves storage untouched.
                if (responseTokenDto.isSuccess()) {
                    String accessToken2 = responseTokenDto.getAccessToken();
                    String refreshToken2 = responseTokenDto.getRefreshToken();
                    AppStorage appStorage4 = repository.preferences;
                    if (accessToken2 == null) {
                        accessToken2 = "";
                    }
                    appStorage4.setAccessToken(accessToken2);
                    AppStorage appStorage5 = repository.preferences;
                    if (refreshToken2 == null) {
                        refreshToken2 = "";
                    }
                    appStorage5.setRefreshToken(refreshToken2);
                    AppFlags appFlags = AppFlags.INSTANCE;
                    // loggedIn is static, so the INSTANCE local read on the line above plays no
                    // part in this write.
                    AppFlags.loggedIn = true;
                    // The FCM token is sent only after both new tokens are stored and loggedIn is
                    // set.
                    repository.fcmProvider.sendToken(repository.preferences.getFcmToken());
                    return;
                }
                return;
            }
            default: {
                // Reached by every id without its own case, including all the ids apply handles.
                // The cast fails for anything that is not a Boolean, and the Boolean's value does
                // not change the outcome.
                AuthRepository repository = this.viewModel;
                Boolean bool = (Boolean) it;
                h_2.f(repository, "");
                repository.preferences.setPinCode("");
                return;
            }
        }
    }

    /**
     * Transforming handler: it returns a new value or stream for the chain instead of only storing
     * data.
     */
    @Override
    public final Object apply(Object arg) {
        boolean isBlank;
        switch (this.classId) {
            // Ids 0, 2, 7, 9, 12, 13 and the default are identical. Each passes both references to
            // h_2.f and returns m_2.e applied to the exception mapper's result for the throwable.
            case 0: {
                AuthRepository repository = this.viewModel;
                Throwable it = (Throwable) arg;
                h_2.f(repository, "");
                h_2.f(it, "");
                return m_2.e(repository.exceptionMapper.map(it));
            }
            case 2: {
                AuthRepository repository = this.viewModel;
                Throwable it = (Throwable) arg;
                h_2.f(repository, "");
                h_2.f(it, "");
                return m_2.e(repository.exceptionMapper.map(it));
            }
            case 5: {
                AuthRepository repository = this.viewModel;
                UserInfoResponse userInfoResponse = (UserInfoResponse) arg;
                h_2.f(repository, "");
                h_2.f(userInfoResponse, "");
                // For a null cuid no further check runs, and the user info is reloaded by phone
                // number. For a non-null cuid, the result of fo.h_2.V chooses between that reload
                // and returning the current user info through m_2.g.
                String cuid = userInfoResponse.getUserInfo().getCuid();
                if (cuid == null) {
                    isBlank = true;
                } else {
                    isBlank = fo.h_2.V(cuid);
                }
                if (isBlank) {
                    return repository.api.loadUserInfo(userInfoResponse.getUserInfo().getPhoneNumber());
                }
                return m_2.g(userInfoResponse.getUserInfo());
            }
            case 7: {
                AuthRepository repository = this.viewModel;
                Throwable it = (Throwable) arg;
                h_2.f(repository, "");
                h_2.f(it, "");
                return m_2.e(repository.exceptionMapper.map(it));
            }
            case 8: {
                AuthRepository repository = this.viewModel;
                UserProfileDto userProfileDto = (UserProfileDto) arg;
                h_2.f(repository, "");
                h_2.f(userProfileDto, "");
                // The incoming profile only goes through h_2.f. The result is always the step held
                // in preferences, whatever the profile contains.
                return repository.preferences.getStep();
            }
            case 9: {
                AuthRepository repository = this.viewModel;
                Throwable throwable = (Throwable) arg;
                h_2.f(repository, "");
                h_2.f(throwable, "");
                return m_2.e(repository.exceptionMapper.map(throwable));
            }
            case 12: {
                AuthRepository repository = this.viewModel;
                Throwable throwable = (Throwable) arg;
                h_2.f(repository, "");
                h_2.f(throwable, "");
                return m_2.e(repository.exceptionMapper.map(throwable));
            }
            case 13: {
                AuthRepository repository = this.viewModel;
                Throwable it = (Throwable) arg;
                h_2.f(repository, "");
                h_2.f(it, "");
                return m_2.e(repository.exceptionMapper.map(it));
            }
            default: {
                AuthRepository repository = this.viewModel;
                Throwable it = (Throwable) arg;
                h_2.f(repository, "");
                h_2.f(it, "");
                return m_2.e(repository.exceptionMapper.map(it));
            }
        }
    }

    /**
     * The id and repository never change after construction, so one instance always takes the same
     * branch in each method.
     */
    public ActionHandler(AuthRepository authRepository, int i) {
        this.classId = i;
        this.viewModel = authRepository;
    }
}
