/*
 * Wraps a Long key code in an inline value class, so two KeyCode values are equal exactly when
 * their codes match and no wrapper object is needed where the type is used directly. The companion
 * object builds codes through KeyCodeFactory and CodeHelpers, keeping some as named properties
 * while the init blocks between them create the rest without storing them. Kotlin runs these
 * property initializers and init blocks in source order the first time the companion is
 * initialized, so the factory receives every code in exactly that order.
 */
package unnamed

@JvmInline
value class KeyCode(val code: Long) {
    /**
     * Prints the raw number after a fixed prefix, so KeyCode(61) reads as "Key code: 61".
     */
    override fun toString(): String {
        return "Key code: $code"
    }

    /**
     * Each named property is a plain val fixed once the companion is initialized, and moving a
     * property or an init block changes the order in which codes reach the factory.
     */
    companion object {
        /**
         * Codes 0 to 3 go through the factory unnamed, and only the result for 4 is kept, as
         * Code4.
         */
        init {
            KeyCodeFactory.create(0)
            KeyCodeFactory.create(1)
            KeyCodeFactory.create(2)
            KeyCodeFactory.create(3)
        }

        val Code4 = KeyCodeFactory.create(4)

        init {
            KeyCodeFactory.create(259)
        }

        /**
         * Clear and PageUp2 hold 260 and 261, while PageUp further down holds 92, so the two
         * page-up names refer to different codes.
         */
        val Clear = KeyCodeFactory.create(260)
        val PageUp2 = KeyCodeFactory.create(261)

        init {
            // Each createKeyCodes call receives five codes, and the groups skip values; here 262
            // and 263 are followed by 280 to 282, then 283, 5 and 6 are created singly.
            CodeHelpers.createKeyCodes(262, 263, 280, 281, 282)
            KeyCodeFactory.create(283)
            KeyCodeFactory.create(5)
            KeyCodeFactory.create(6)
        }

        /**
         * Codes 19 to 23 are kept as named properties in ascending order.
         */
        val DirectionUpRight = KeyCodeFactory.create(19)
        val DirectionDownLeft = KeyCodeFactory.create(20)
        val DirectionDownRight = KeyCodeFactory.create(21)
        val DirectionCenter = KeyCodeFactory.create(22)
        val DetailsButton = KeyCodeFactory.create(23)

        init {
            // Groups mix ranges: 268 to 271 share a call with 24, and 81 follows 13 to 16.
            CodeHelpers.createKeyCodes(268, 269, 270, 271, 24)
            CodeHelpers.createKeyCodes(25, 26, 27, 28, 7)
            CodeHelpers.createKeyCodes(8, 9, 10, 11, 12)
            CodeHelpers.createKeyCodes(13, 14, 15, 16, 81)
            KeyCodeFactory.create(69)
            KeyCodeFactory.create(17)
            KeyCodeFactory.create(70)
            KeyCodeFactory.create(18)
        }

        /**
         * Only some codes in the 29 to 54 run are named: A is 29, C is 31, H is 36, V is 50 and X
         * to Z are 52 to 54, and the codes between them are created unnamed.
         */
        val A = KeyCodeFactory.create(29)

        init {
            KeyCodeFactory.create(30)
        }

        val C = KeyCodeFactory.create(31)

        init {
            KeyCodeFactory.create(32)
            KeyCodeFactory.create(33)
            KeyCodeFactory.create(34)
            KeyCodeFactory.create(35)
        }

        val H = KeyCodeFactory.create(36)

        init {
            CodeHelpers.createKeyCodes(37, 38, 39, 40, 41)
            CodeHelpers.createKeyCodes(42, 43, 44, 45, 46)
            KeyCodeFactory.create(47)
            KeyCodeFactory.create(48)
            KeyCodeFactory.create(49)
        }

        val V = KeyCodeFactory.create(50)

        init {
            KeyCodeFactory.create(51)
        }

        val X = KeyCodeFactory.create(52)
        val Y = KeyCodeFactory.create(53)
        val Z = KeyCodeFactory.create(54)

        init {
            CodeHelpers.createKeyCodes(55, 56, 57, 58, 59)
            KeyCodeFactory.create(60)
        }

        /**
         * Enter and CallButton take 61 and 62, and 63 to 65 follow unnamed.
         */
        val Enter = KeyCodeFactory.create(61)
        val CallButton = KeyCodeFactory.create(62)

        init {
            KeyCodeFactory.create(63)
            KeyCodeFactory.create(64)
            KeyCodeFactory.create(65)
        }

        val StarButton = KeyCodeFactory.create(66)
        val PoundSign = KeyCodeFactory.create(67)
        /**
         * F1 is 112 while Escape, declared after it, is 111, so declaration order does not follow
         * numeric order here.
         */
        val F1 = KeyCodeFactory.create(112)
        val Escape = KeyCodeFactory.create(111)

        init {
            CodeHelpers.createKeyCodes(113, 114, 115, 116, 117)
            KeyCodeFactory.create(118)
            KeyCodeFactory.create(119)
            KeyCodeFactory.create(120)
            KeyCodeFactory.create(121)
        }

        val F11 = KeyCodeFactory.create(122)
        val F12 = KeyCodeFactory.create(123)
        val Insert = KeyCodeFactory.create(124)
        /**
         * Cut, Copy and Paste take 277 to 279, far from Insert's 124.
         */
        val Cut = KeyCodeFactory.create(277)
        val Copy = KeyCodeFactory.create(278)
        val Paste = KeyCodeFactory.create(279)

        init {
            KeyCodeFactory.create(68)
            KeyCodeFactory.create(71)
            KeyCodeFactory.create(72)
            KeyCodeFactory.create(76)
        }

        val Backslash = KeyCodeFactory.create(73)

        init {
            CodeHelpers.createKeyCodes(74, 75, 77, 78, 79)
            KeyCodeFactory.create(80)
            KeyCodeFactory.create(82)
            KeyCodeFactory.create(83)
            KeyCodeFactory.create(84)
        }

        val PageUp = KeyCodeFactory.create(92)
        val PageDown = KeyCodeFactory.create(93)

        /**
         * This block names nothing and covers 94 to 110, 125, 131 to 159 and 188 to 203.
         */
        init {
            CodeHelpers.createKeyCodes(94, 95, 96, 97, 98)
            CodeHelpers.createKeyCodes(99, 100, 101, 102, 103)
            CodeHelpers.createKeyCodes(104, 105, 106, 107, 108)
            CodeHelpers.createKeyCodes(109, 110, 188, 189, 190)
            CodeHelpers.createKeyCodes(191, 192, 193, 194, 195)
            CodeHelpers.createKeyCodes(196, 197, 198, 199, 200)
            CodeHelpers.createKeyCodes(201, 202, 203, 125, 131)
            CodeHelpers.createKeyCodes(132, 133, 134, 135, 136)
            CodeHelpers.createKeyCodes(137, 138, 139, 140, 141)
            CodeHelpers.createKeyCodes(142, 143, 144, 145, 146)
            CodeHelpers.createKeyCodes(147, 148, 149, 150, 151)
            CodeHelpers.createKeyCodes(152, 153, 154, 155, 156)
            KeyCodeFactory.create(157)
            KeyCodeFactory.create(158)
            KeyCodeFactory.create(159)
        }

        /**
         * ChannelUp (160) is the only named code here, and the following block creates the
         * remaining codes up to 288 in mixed order.
         */
        val ChannelUp = KeyCodeFactory.create(160)

        init {
            CodeHelpers.createKeyCodes(161, 162, 163, 126, 127)
            CodeHelpers.createKeyCodes(85, 86, 130, 87, 88)
            CodeHelpers.createKeyCodes(89, 90, 128, 222, 129)
            CodeHelpers.createKeyCodes(226, 272, 273, 274, 275)
            CodeHelpers.createKeyCodes(91, 164, 165, 166, 167)
            CodeHelpers.createKeyCodes(168, 169, 170, 171, 172)
            CodeHelpers.createKeyCodes(173, 174, 175, 176, 177)
            CodeHelpers.createKeyCodes(178, 179, 180, 181, 182)
            CodeHelpers.createKeyCodes(183, 184, 185, 186, 187)
            CodeHelpers.createKeyCodes(204, 205, 206, 207, 208)
            CodeHelpers.createKeyCodes(209, 210, 211, 212, 213)
            CodeHelpers.createKeyCodes(214, 215, 216, 217, 218)
            CodeHelpers.createKeyCodes(219, 220, 221, 223, 224)
            CodeHelpers.createKeyCodes(276, 225, 229, 230, 231)
            CodeHelpers.createKeyCodes(232, 233, 234, 235, 236)
            CodeHelpers.createKeyCodes(237, 238, 239, 240, 241)
            CodeHelpers.createKeyCodes(242, 243, 244, 245, 246)
            CodeHelpers.createKeyCodes(247, 248, 249, 250, 251)
            CodeHelpers.createKeyCodes(252, 253, 254, 255, 256)
            CodeHelpers.createKeyCodes(257, 258, 264, 265, 266)
            CodeHelpers.createKeyCodes(267, 284, 285, 286, 287)
            KeyCodeFactory.create(288)
        }
    }
}
