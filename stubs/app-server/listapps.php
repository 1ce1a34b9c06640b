{
 "0": {
  "id": "24",
  "name": "Quotes",
  "logopath": "https://www.apps-server.example/logos/24.png",
  "url": "https://play.google.com/store/apps/details?id=com.telneza.app24",
  "ispublish": 1,
  "desc": "Quotes for every day"
 },
 "1": {
  "id": "31",
  "name": "Daily Jokes",
  "logopath": "https://www.apps-server.example/logos/31.png",
  "url": "https://play.google.com/store/apps/details?id=com.telneza.app31",
  "ispublish": 1,
  "desc": "A new joke every morning"
 },
 "2": {
  "id": "32",
  "name": "Birthday Wishes",
  "logopath": "https://www.apps-server.example/logos/32.png",
  "url": "https://play.google.com/store/apps/details?id=com.telneza.app32",
  "ispublish": 1,
  "desc": "Wishes for the ones you love"
 },
 "count": 3
}