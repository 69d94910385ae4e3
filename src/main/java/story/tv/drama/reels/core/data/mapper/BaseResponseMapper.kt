/*
 * Converts the generic code, message and data envelope between its domain and transport forms, in
 * either direction. All three fields are copied unchanged, and data is passed through as is.
 */
package story.tv.drama.reels.core.data.mapper

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.domain.model.BaseResponse

fun <T> BaseResponse<T>.toDto(): BaseResponseDto<T> {
    return BaseResponseDto(
        code = this.code,
        message = this.message,
        data = this.data
    )
}

fun <T> BaseResponseDto<T>.toLocal(): BaseResponse<T> {
    return BaseResponse(
        code = this.code,
        message = this.message,
        data = this.data
    )
}
