package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

typealias BenefitIcon = ImageVector

/** The icons of the premium benefits shown on the profile (plain placeholders from the icon set). */
object BenefitIcons {
    fun unlimitedAccessIcon(style: IconStyles): BenefitIcon = Icons.Filled.PlayArrow
    val adsFreeIcon: Lazy<BenefitIcon> = lazy { Icons.Filled.Check }
    val hdQualityIcon: Lazy<BenefitIcon> = lazy { Icons.Filled.Star }
    val multipleLoginsIcon: Lazy<BenefitIcon> = lazy { Icons.Filled.Person }
}
