/*
 * Lists analytics event keys under the section comments; constants carry no values or annotations,
 * so each key is exactly its constant name, lowercase with underscores.
 */
package com.teldevex.vtb.domain.enumerations.analytics

enum class AnalyticsEvent {

    //1. регистрация
    registration_succesfull,

    /**
     * Five skip events that differ only by a step suffix, one through five.
     */
    tutorial_skip_step1,
    tutorial_skip_step2,
    tutorial_skip_step3,
    tutorial_skip_step4,
    tutorial_skip_step5,

    lk_enter_yes,
    lk_change_rate,
    lk_rate_usn_dohod,
    lk_rate_usn_dohod_rashod,
    lk_rate_usn_dohod_vtb,
    lk_rate_usn_dohod_rashod_vtb,
    lk_rate_test,

    /**
     * Unlike the usn rates above, these three rate events have no _vtb variants.
     */
    lk_rate_freelanse,
    lk_rate_torgovlya,
    lk_rate_kinolift,

    //5. Авторизация
    first_login,
    login_date,
    login_time,

    //6. основной контур 
    //a. задачки
    selected_task,
    active_tasks,
    move_task_to_archive,
    restore_task,

    //b. истечение токенов доступа
    bank_session_expired_authorization,
    bank_session_expired_sms_required,

    //счета в приложении 
    connected_banks,
    settings_add_bank,

    //контакты 
    telegram,
    facebook,
    vk,
    ok,

    //ошибки лк
    no_network,
    failed_to_load_data,
    bank_connection_failed,
    invalid_enter_pin,

    /**
     * The onb_ events carry step suffixes 1 through 6, and steps 2 and 3 share the about_business
     * stem.
     */
    onb_select_company_step1,
    onb_about_business_step2,
    onb_about_business_step3,
    onb_sphere_step4,
    onb_select_bank_step5,
    onb_enter_bank_step6
}
