/*
 * Maps the domain removal request onto its wire DTO, copying showId and sectionId unchanged.
 */
@file:JvmName("MyListRemoveItemRequestDtoKt")

package story.tv.drama.reels.feature.mylist.data.dto

import story.tv.drama.reels.feature.mylist.domain.model.MyListRemoveItemRequest

fun MyListRemoveItemRequest.toDto(): MyListRemoveItemRequestDto =
    MyListRemoveItemRequestDto(
        showId = showId,
        sectionId = sectionId,
    )
