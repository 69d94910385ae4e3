package story.tv.drama.reels.core.feature.content.data.model

// Names the feature copies use in this package (FetchShowsFlowCollector): a show DTO as the domain Show.
fun ShowDtoResponse.toDomain(): unnamed.Show = toShow()
