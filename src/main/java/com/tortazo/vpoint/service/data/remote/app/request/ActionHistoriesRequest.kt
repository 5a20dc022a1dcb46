/*
 * Request body describing one recorded user action: major and middle action codes, result and
 * state codes, date, importance and four free-form message fields.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class ActionHistoriesRequest(
        val action_code_major: String
        , val action_code_middle: String
        , val action_result_code: String
        , val action_state_code: String
        , val action_date: String
        //重要度
        , val action_importance: String
        , val free_message_1: String
        , val free_message_2: String
        , val free_message_3: String
        , val free_message_4: String
)
